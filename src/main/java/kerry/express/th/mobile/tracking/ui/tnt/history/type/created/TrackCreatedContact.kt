/*
 * MVP contract for the created-shipments history screen. The presenter loads the created list,
 * fetches tracking status for one item and deletes consignments, and it reports back through the
 * View's onCreatedList, onTracking or onError.
 */
package kerry.express.th.mobile.tracking.ui.tnt.history.type.created

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView
import kerry.express.th.mobile.tracking.api.pojo.easymde.readytoship.GetShipmentReadyToShipResponse

object TrackCreatedContact {

    interface View: BaseMvpView {
        fun onCreatedList(res: MutableList<GetShipmentReadyToShipResponse>)
        fun onError(msg: String)
        fun onTracking(list: GetShipmentReadyToShipResponse, position: Int)
    }

    interface Presenter: BaseMvpPresenter<View> {
        fun getCreatedList()
        fun getCallStatusTrackingNumber(list: GetShipmentReadyToShipResponse, position: Int)
        fun onDeleteConsignment(consignmentNo: String)
    }
}
