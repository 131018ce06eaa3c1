/*
 * Sends package dimension and favorite requests through the service from GarlaNexServiceFactory.
 * Each request runs on the IO scheduler, and its result comes back on the Android main thread so
 * the handlers can touch the view. Dimension results are checked by response code before being
 * shown as packages. Favorite results pass only the package id to the view. Failures in either
 * flow become a text message, and each flow reports to its own error callback on the view. Every
 * handler reaches the view with a safe call, so nothing is shown once the view is null.
 */
package app.custompackage.presenter

import app.api.GarlaNexServiceFactory
import app.mvp.BasePresenter
import kerry.express.th.mobile.tracking.api.pojo.custompackage.dimention.PackageDimensionRequest
import kerry.express.th.mobile.tracking.api.pojo.custompackage.dimention.PackageDimensionResponse
import kerry.express.th.mobile.tracking.api.pojo.custompackage.postpackagefavorite.PostWelvaToRequest
import kerry.express.th.mobile.tracking.api.pojo.custompackage.postpackagefavorite.PostWelvaToResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException

class PackagePresenterImpl : BasePresenter<PackageView>(), PackagePresenter {

    override fun requestDimension(request: PackageDimensionRequest) {
        // subscribeOn moves the network call off the caller's thread, and observeOn brings every
        // callback back to the main thread; without the second, the view would be updated from an
        // IO thread.
        GarlaNexServiceFactory.service()
            .getPackageDimension(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                handleDimensionResponse(response)
            }, { throwable ->
                handleDimensionError(throwable)
            }, {
                this.onDimensionComplete()
            })
    }

    private fun handleDimensionResponse(response: PackageDimensionResponse) {
        val code = response.code

        // Only a code of exactly 200 counts as success: a missing code or any other value, such as
        // 201, goes to showError.
        if (code == null || code != 200) {
            view?.showError(response.result.toString())
        } else {
            // A 200 response with a null result shows nothing and reports no error.
            response.result?.let {
                view?.showPackages(it)
            }
        }
    }

    private fun handleDimensionError(e: Throwable) {
        view?.run {
            when (e) {
                is HttpException -> {
                    e.let {
                        // For an HTTP failure the message is the status code followed by the
                        // reason phrase, e.g. "404 Not Found".
                        showError("${it.code()}" + " ${it.message()}")
                    }
                }
                else -> {
                    // Other throwables use their message; a null message becomes the text "null"
                    // through toString.
                    showError(e.message.toString())
                }
            }
        }
    }

    private fun onDimensionComplete() {
    }


    override fun requestFavorite(request: PostWelvaToRequest) {
        GarlaNexServiceFactory.service()
            .postWelvaTo(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                handleFavoriteResponse(response)
            }, { throwable ->
                handleFavoriteError(throwable)
            }, {
                this.onFavoriteComplete()
            })
    }

    private fun handleFavoriteResponse(response: PostWelvaToResponse) {
        // Any emitted response is forwarded without a code check; only its package id reaches the
        // view.
        view?.run {
            // A favorite response with no result passes a null id.
            showFavoritePackageId(response.result?.packageId)
        }
    }

    private fun handleFavoriteError(e: Throwable) {
        view?.run {
            when (e) {
                is HttpException -> {
                    e.let {
                        // This uses the same "code message" format as the dimension errors, but
                        // calls showFavoriteError so the view can tell the two flows apart.
                        showFavoriteError("${it.code()}" + " ${it.message()}")
                    }
                }
                else -> {
                    showFavoriteError(e.message.toString())
                }
            }
        }
    }

    private fun onFavoriteComplete() {
    }

}
