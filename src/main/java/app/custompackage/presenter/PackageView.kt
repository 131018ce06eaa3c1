/*
 * Callbacks a package presenter uses to push dimension results, favorite package ids and their
 * separate error messages to a screen.
 */
package app.custompackage.presenter

import app.mvp.MvpView
import kerry.express.th.mobile.tracking.api.pojo.custompackage.GetPackageKerry

interface PackageView : MvpView {

    fun showPackages(data: List<GetPackageKerry>?)

    fun showError(string: String)

    fun showFavoritePackageId(packageId: Int?)

    fun showFavoriteError(string: String)

}
