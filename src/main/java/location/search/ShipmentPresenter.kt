/*
 * Declares the presenter contract for keyword location search, driving a ShipmentView.
 */
package location.search

import app.mvp.Presenter

interface ShipmentPresenter : Presenter<ShipmentView> {
    fun searchLocations(keyword : String)
}
