/*
 * Receives each ready-to-ship item after its status check, with the index given to loadStatus.
 */
package shipment.readytoship

import app.mvp.MvpView
import kerry.express.th.mobile.tracking.api.pojo.easymde.readytoship.GetShipmentReadyToShipResponse

interface ReadyToShipListener : MvpView{
    fun onStatusLoaded(passQuery: GetShipmentReadyToShipResponse, index : Int)
}
