/*
 * Drives the favourite-package screen through three GarlaNex calls: listing saved packages,
 * fetching a package's dimensions and deleting one. Each call runs on the IO scheduler and hands
 * its outcome to the view on the main thread, only if a view is attached. Each call reports
 * failure through its own view method: showError for loading, showToast for dimensions and
 * showMessageAndRefresh for deletion. All three use the same error text. The presenter keeps no
 * state of its own between calls.
 */
package kerry.express.th.mobile.tracking.ui.garlanex.favoritepackage

import app.api.GarlaNexServiceFactory
import app.mvp.BasePresenter
import favorite.FavoritePackageContractPresenter
import favorite.FavoritePackageView
import kerry.express.th.mobile.tracking.api.pojo.custompackage.deletepackagefavorite.DeleteWelvaToRequest
import kerry.express.th.mobile.tracking.api.pojo.custompackage.dimention.PackageDimensionRequest
import kerry.express.th.mobile.tracking.api.pojo.custompackage.getpackagefavorite.GetWelvaTo
import retrofit2.HttpException

class FavoritePackagePresenter : BasePresenter<FavoritePackageView>(),
    FavoritePackageContractPresenter {

    override fun loadFavoritePackages() {

        // A null result fails on !! inside onNext; RxJava 2 routes that exception to the error
        // handler, so the view receives showError with its message instead of a list.
        GarlaNexServiceFactory
            .getService()
            .getWelvaTo()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    view?.showFavoritePackages(response.result!!)
                },
                { error ->
                    view?.showError(if (error is HttpException) "${error.code()} ${error.message()}" else error.message.toString())
                },
                {}
            )
    }

    /**
     * Only request is sent to the service; item and weight are passed back to the view unchanged,
     * together with the fetched dimensions.
     */
    override fun getPackageDimension(
        request: PackageDimensionRequest,
        item: GetWelvaTo,
        weight: String
    ) {
        // HTTP failures are shown as code() and message() joined by a space; other errors show their
        // message, or the text "null" when there is none.
        GarlaNexServiceFactory
            .getService()
            .getPackageDimension(request)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    view?.returnModelCustomPackage(response.result!!, item, weight)
                },
                { error ->
                    view?.showToast(if (error is HttpException) "${error.code()} ${error.message()}" else error.message.toString())
                },
                {}
            )
    }

    override fun deleteFavoritePackage(req: DeleteWelvaToRequest) {

        GarlaNexServiceFactory
            .getService()
            .deleteWelvaTo(req)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The id comes from the request, not the response, so a null packageId throws
                    // here after a successful reply and ends up in showMessageAndRefresh.
                    view?.onPackageDeleted(req.packageId!!)
                },
                { error ->
                    view?.showMessageAndRefresh(if (error is HttpException) "${error.code()} ${error.message()}" else error.message.toString())
                },
                {}
            )
    }


}
