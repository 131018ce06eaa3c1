/*
 * Drives a package screen with two independent requests, each run on an IO thread and observed on
 * the Android main thread. requestDimension reports through showPackages and showError.
 * requestFavorite reports through showFavoritePackageId and showFavoriteError, so its failures
 * stay apart from dimension errors. Neither request shows a loading state.
 */
package kerry.express.th.mobile.tracking.ui.garlanex.addpackage

import app.api.GarlaNexServiceFactory
import kerry.express.th.mobile.tracking.api.pojo.custompackage.dimention.PackageDimensionRequest
import kerry.express.th.mobile.tracking.api.pojo.custompackage.postpackagefavorite.PostWelvaToRequest
import app.custompackage.presenter.PackagePresenter
import app.custompackage.presenter.PackageView
import app.mvp.BasePresenter
import retrofit2.HttpException

class AddPackagePresenter : BasePresenter<PackageView>(), PackagePresenter {

    override fun requestDimension(request: PackageDimensionRequest) {
        GarlaNexServiceFactory.service().getPackageDimension(request)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                if (it.code == 200) {
                    // A 200 reply with a null result calls nothing on the view, neither packages
                    // nor an error.
                    it.result?.let { result ->
                        getView()?.showPackages(result)
                    }
                } else {
                    // On a non-200 code the error text is the server's description.
                    getView()?.showError("${it.description}")
                }
            }, {
                // An HttpException shows its status and reason, such as "404 Not Found". Any other
                // throwable shows its message, and a null message is rendered as "null" by the
                // string template.
                if (it is HttpException) {
                    getView()?.showError("${it.code()} ${it.message()}")
                } else {
                    getView()?.showError("${it.message}")
                }
            }, {})
    }

    override fun requestFavorite(request: PostWelvaToRequest) {
        GarlaNexServiceFactory.service().postWelvaTo(request)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                // Only a 200 with a result counts as saved; anything else shows the server's description.
                val result = it.result
                if (it.code == 200 && result != null) {
                    getView()?.showFavoritePackageId(result.packageId)
                } else {
                    getView()?.showFavoriteError("${it.description}")
                }
            }, {
                // This uses the same error formats as requestDimension but sends them to
                // showFavoriteError.
                if (it is HttpException) {
                    getView()?.showFavoriteError("${it.code()} ${it.message()}")
                } else {
                    getView()?.showFavoriteError("${it.message}")
                }
            }, {})
    }

}
