package kerry.express.th.mobile.tracking.ui.garlanex.addpackage

import kerry.express.th.mobile.tracking.api.ApiModule as ApiClient
import kerry.express.th.mobile.tracking.api.pojo.custompackage.dimention.PackageDimensionRequest
import kerry.express.th.mobile.tracking.api.pojo.custompackage.postpackagefavorite.PostWelvaToRequest
import pw.AddPackagePresenterContract
import pw.AddPackageView
import app.mvp.BasePresenter
import retrofit2.HttpException

class AddPackagePresenter : BasePresenter<AddPackageView>(), AddPackagePresenterContract {

    /**
     * No loading indicator is shown here, unlike the favorite call on the add-favorite screen.
     */
    override fun postPackageDimension(request: PackageDimensionRequest) {
        ApiClient.getApiService().postPackageDimension(request)
            .o(hs.a_2.a())
            .f(tr.a_2.a())
            .l({
                if (it.code == 200) {
                    // A 200 with no result updates nothing and shows no error.
                    it.result?.let { result ->
                        getView()?.showDimensions(result)
                    }
                } else {
                    // On a non-200 code the error text is built from the result object, not from
                    // the description.
                    getView()?.showDimensionError(it.result.toString())
                }
            }, {
                if (it is HttpException) {
                    getView()?.showDimensionError("${it.code()} ${it.d()}")
                } else {
                    getView()?.showDimensionError("${it.message}")
                }
            }, {})
    }

    override fun postWelvaTo(request: PostWelvaToRequest) {
        ApiClient.getApiService().postWelvaTo(request)
            .o(hs.a_2.a())
            .f(tr.a_2.a())
            .l({
                // Treats every delivered response as saved without checking its code, and throws
                // if the result is null.
                getView()?.onFavoriteSaved(it.result!!.packageId)
            }, {
                if (it is HttpException) {
                    getView()?.showError("${it.code()} ${it.d()}")
                } else {
                    getView()?.showError("${it.message}")
                }
            }, {})
    }

}
