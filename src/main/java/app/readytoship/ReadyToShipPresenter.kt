/*
 * Presenter contract for the ready-to-ship screen: loading COD accounts, deleting a shipment and
 * creating an MDE shipment.
 */
package app.readytoship

import kerry.express.th.mobile.tracking.api.pojo.mdeshipment.MdeShipmentRequest
import app.mvp.Presenter

interface ReadyToShipPresenter : Presenter<ReadyToShipView> {
    fun loadCodAccounts(show: Boolean)
    fun deleteShipment(s: String)
    fun createMdeShipment(requestInfo: MdeShipmentRequest)
}
