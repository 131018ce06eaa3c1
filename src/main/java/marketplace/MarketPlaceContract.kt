/*
 * Declares the presenter contract for fetching the marketplace URL.
 */
package marketplace

import app.mvp.Presenter

interface MarketPlaceContract : Presenter<MarketPlaceView> {
    fun loadMarketPlaceUrl()
}
