/*
 * Posts a favorite-package request on an IO thread and reports the outcome to the attached
 * WelvaToView on the main thread. Loading is shown first and hidden on both success and error.
 * Code 200 delivers the package id; any other code or a thrown error becomes an error message.
 */
package app.welvato

import app.api.GarlaNexServiceFactory
import app.mvp.BasePresenter
import kerry.express.th.mobile.tracking.api.pojo.custompackage.postpackagefavorite.PostWelvaToRequest
import kerry.express.th.mobile.tracking.api.pojo.custompackage.postpackagefavorite.PostWelvaToResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException

class WelvaToPresenterImpl : WelvaToPresenter,
    BasePresenter<WelvaToView>() {

    override fun favorite(request: PostWelvaToRequest) {
        // Every view call uses ?., so the calls are skipped while no view is attached.
        view?.showFavoriteLoading()
        GarlaNexServiceFactory.createApiService().postWelvaTo(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response: PostWelvaToResponse ->
                    view?.hideFavoriteLoading()
                    when (response.code) {
                        200 -> {
                            view?.showPackageId(response.result!!.packageId)
                        }

                        else -> {
                            // For example, code 404 with the description "Not found" shows "(404)
                            // Not found".
                            view?.showError("(${response.code}) ${response.description}")
                        }
                    }
                }, {
                    view?.hideFavoriteLoading()
                    if (it is HttpException) {
                        // HTTP failures show the status code and the reason phrase without
                        // parentheses, for example "500 Internal Server Error".
                        view?.showError("${it.code()} ${it.message()}")
                    } else {
                        view?.showError(it.message.toString())
                    }
                },
                {
                })
    }
}
