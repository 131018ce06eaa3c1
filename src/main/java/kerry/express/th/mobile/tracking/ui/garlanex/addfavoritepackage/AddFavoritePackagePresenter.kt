package kerry.express.th.mobile.tracking.ui.garlanex.addfavoritepackage

import kerry.express.th.mobile.tracking.api.ApiModule as ApiClient
import kerry.express.th.mobile.tracking.api.pojo.custompackage.postpackagefavorite.PostWelvaToRequest
import ow.AddFavoritePackagePresenterContract
import ow.AddFavoritePackageView
import app.mvp.BasePresenter
import retrofit2.HttpException

class AddFavoritePackagePresenter : BasePresenter<AddFavoritePackageView>(),
    AddFavoritePackagePresenterContract {

    override fun postWelvaTo(request: PostWelvaToRequest) {
        getView()?.showLoading()

        ApiClient.getApiService().postWelvaTo(request)
            .o(hs.a_2.a())
            .f(tr.a_2.a())
            .l({
                getView()?.hideLoading()

                // A response that arrives with HTTP success can still carry a failure code in its
                // body; only 200 counts as saved.
                if (it.code == 200) {
                    // Throws if a 200 response has no result, and that exception does not go to
                    // the error handler.
                    getView()?.onFavoriteSaved(it.result!!.packageId)
                } else {
                    getView()?.showError("(${it.code}) ${it.description}")
                }
            }, {
                // Both branches hide the loading indicator so it never stays up after a failed
                // request.
                if (it is HttpException) {
                    getView()?.hideLoading()
                    getView()?.showError("${it.code()} ${it.d()}")
                } else {
                    getView()?.hideLoading()
                    getView()?.showError("${it.message}")
                }
            }, {})
    }

}
