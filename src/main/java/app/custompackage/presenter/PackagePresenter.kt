/*
 * Contract for a presenter attached to a PackageView that fetches package dimensions and posts a
 * favorite package, each through its own request call.
 */
package app.custompackage.presenter

import app.mvp.Presenter
import kerry.express.th.mobile.tracking.api.pojo.custompackage.dimention.PackageDimensionRequest
import kerry.express.th.mobile.tracking.api.pojo.custompackage.postpackagefavorite.PostWelvaToRequest

interface PackagePresenter : Presenter<PackageView> {

    fun requestDimension(request: PackageDimensionRequest)

    fun requestFavorite(request: PostWelvaToRequest)

}
