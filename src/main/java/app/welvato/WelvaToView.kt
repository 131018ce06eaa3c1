/*
 * Callbacks through which the favorite request reports loading, a package id or an error.
 */
package app.welvato

import app.mvp.MvpView

interface WelvaToView : MvpView {
    fun showPackageId(packageId: Int?)
    fun hideFavoriteLoading()
    fun showFavoriteLoading()
    fun showError(message: String)
}
