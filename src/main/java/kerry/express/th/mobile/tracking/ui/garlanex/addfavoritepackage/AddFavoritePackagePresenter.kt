/*
 * Sends a favorite-package request on an IO thread and handles the reply on the Android main
 * thread. The view's loading indicator is shown before the call and hidden on both the reply path
 * and the error path. It is hidden before any package id or error text is shown, and each view
 * call is skipped when getView() returns null.
 */
package kerry.express.th.mobile.tracking.ui.garlanex.addfavoritepackage

import app.api.GarlaNexServiceFactory
import kerry.express.th.mobile.tracking.api.pojo.custompackage.postpackagefavorite.PostWelvaToRequest
import app.welvato.WelvaToPresenter
import app.welvato.WelvaToView
import app.mvp.BasePresenter
import retrofit2.HttpException

class AddFavoritePackagePresenter : BasePresenter<WelvaToView>(),
    WelvaToPresenter {

    override fun favorite(request: PostWelvaToRequest) {
        getView()?.showFavoriteLoading()

        GarlaNexServiceFactory.service().postWelvaTo(request)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                getView()?.hideFavoriteLoading()

                if (it.code == 200) {
                    getView()?.showPackageId(it.result!!.packageId)
                } else {
                    // A non-200 reply puts the status code in parentheses, so code 500 with
                    // description "Failed" shows "(500) Failed".
                    getView()?.showError("(${it.code}) ${it.description}")
                }
            }, {
                if (it is HttpException) {
                    getView()?.hideFavoriteLoading()
                    getView()?.showError("${it.code()} ${it.message()}")
                } else {
                    getView()?.hideFavoriteLoading()
                    getView()?.showError("${it.message}")
                }
            }, {})
    }

}
