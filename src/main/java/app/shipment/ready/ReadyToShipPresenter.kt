/*
 * Presenter contract for the ready-to-ship screen: load shipments, check one item's status, mark a
 * consignment inactive.
 */
package app.shipment.ready

import app.mvp.Presenter
import kerry.express.th.mobile.tracking.api.pojo.easymde.readytoship.GetShipmentReadyToShipResponse

interface ReadyToShipPresenter : Presenter<ReadyToShipView> {
    fun loadShipments()
    fun markInactive(consignmentNo: String)
    fun checkStatus(item: GetShipmentReadyToShipResponse, currentPos: Int)
}
