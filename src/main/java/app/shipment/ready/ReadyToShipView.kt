/*
 * Callbacks the ready-to-ship presenter drives: show the shipment list, show an error, redraw one
 * item at a position.
 */
package app.shipment.ready

import app.mvp.MvpView
import kerry.express.th.mobile.tracking.api.pojo.easymde.readytoship.GetShipmentReadyToShipResponse

interface ReadyToShipView : MvpView {
    fun showShipments(items: List<GetShipmentReadyToShipResponse>)
    fun showError(message: String)
    fun updateItem(item: GetShipmentReadyToShipResponse, currentPos: Int)
}
