package kerry.express.th.mobile.tracking.ui.garlanex.favoritepackage

import kerry.express.th.mobile.tracking.api.ApiModule as ApiClient
import app.mvp.BasePresenter
import favorite.FavoritePackageContractPresenter
import favorite.FavoritePackageView
import kerry.express.th.mobile.tracking.api.pojo.custompackage.deletepackagefavorite.DeleteWelvaToRequest
import kerry.express.th.mobile.tracking.api.pojo.custompackage.dimention.PackageDimensionRequest
import kerry.express.th.mobile.tracking.api.pojo.custompackage.getpackagefavorite.GetWelvaTo
import retrofit2.HttpException

class FavoritePackagePresenter : BasePresenter<FavoritePackageView>(),
    FavoritePackageContractPresenter {

    /**
     * A null result throws inside the success callback.
     */
    override fun fetchFavorites() {

        ApiClient
            .getService()
            .getWelvaTo()
            .o(hs.a_2.a())
            .f(tr.a_2.a())
            .l(
                { response ->
                    view?.showFavoritePackages(response.result!!)
                },
                { error ->
                    view?.showFavoritePackageError(if (error is HttpException) "${error.a()} ${error.d()}" else error.message.toString())
                },
                {}
            )
    }

    /**
     * Item and weight are not sent to the server; they are handed back to the view alongside the
     * result.
     */
    override fun updatePackageDimension(
        request: PackageDimensionRequest,
        item: GetWelvaTo,
        weight: String
    ) {
        // HTTP failures are shown as a() and d() joined by a space; other errors show their
        // message, or the text "null" when there is none.
        ApiClient
            .getService()
            .postPackageDimension(request)
            .o(hs.a_2.a())
            .f(tr.a_2.a())
            .l(
                { response ->
                    view?.onPackageDimensionLoaded(response.result!!, item, weight)
                },
                { error ->
                    view?.showPackageDimensionError(if (error is HttpException) "${error.a()} ${error.d()}" else error.message.toString())
                },
                {}
            )
    }

    override fun deleteFavorite(req: DeleteWelvaToRequest) {

        ApiClient
            .getService()
            .deleteWelvaTo(req)
            .o(hs.a_2.a())
            .f(tr.a_2.a())
            .l(
                {
                    // A null packageId throws here, after the server has already deleted the
                    // favorite.
                    view?.onFavoritePackageDeleted(req.packageId!!)
                },
                { error ->
                    view?.showDeleteFavoriteError(if (error is HttpException) "${error.a()} ${error.d()}" else error.message.toString())
                },
                {}
            )
    }


}
