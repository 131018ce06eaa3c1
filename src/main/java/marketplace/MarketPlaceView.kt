/*
 * Declares the loading, URL-setting and URL-opening callbacks for the marketplace screen.
 */
package marketplace

import app.mvp.MvpView

interface MarketPlaceView : MvpView {
    fun showLoading(isLoading: Boolean)
    fun setUrl(url: String?)
    fun openUrl(url: String?)
}
