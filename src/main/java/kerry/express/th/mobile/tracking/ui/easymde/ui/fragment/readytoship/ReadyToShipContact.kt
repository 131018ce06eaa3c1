/*
 * Declares the MVP contract for the ready-to-ship list: the presenter loads the list, marks a
 * shipment inactive, or looks up a shipment's call status tracking number.
 */
package kerry.express.th.mobile.tracking.ui.easymde.ui.fragment.readytoship

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView
import kerry.express.th.mobile.tracking.api.pojo.easymde.readytoship.GetShipmentReadyToShipResponse
import kerry.express.th.mobile.tracking.api.pojo.easymde.readytoship.InactiveRequest

object ReadyToShipContact {
    interface View : BaseMvpView {
        fun onReadyToShipList(res: List<GetShipmentReadyToShipResponse>)
        /**
         * Receives the item and position given to getCallStatusTrackingNumber, which ties the
         * result to its place in the list.
         */
        fun onTracking(list: GetShipmentReadyToShipResponse, position: Int)
        fun onError(msg: String)
    }

    interface Presenter : BaseMvpPresenter<View> {
        fun getReadyToShipList()
        fun inactiveShipment(inactiveRequest: InactiveRequest,position: Int)
        fun getCallStatusTrackingNumber(list: GetShipmentReadyToShipResponse, position: Int)
    }
}
