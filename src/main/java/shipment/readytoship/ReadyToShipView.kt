/*
 * Presenter contract: loadStatus takes a ready-to-ship item and its position, reporting to a
 * ReadyToShipListener.
 */
package shipment.readytoship

import app.mvp.Presenter
import kerry.express.th.mobile.tracking.api.pojo.easymde.readytoship.GetShipmentReadyToShipResponse

interface ReadyToShipView: Presenter<ReadyToShipListener>{
    fun loadStatus(list: GetShipmentReadyToShipResponse, index : Int)
}
