package xz

import app.mvp.MvpView
import kerry.express.th.mobile.tracking.api.pojo.tracking.newtracking.NewTrackingResponse
import kerry.express.th.mobile.tracking.api.pojo.tracking.trackhistory.TrackHistoryResponse

/**
 * The all-shipments history tab as TrackAllStatusPresenter reports to it: the history list, each
 * row's status by position, the SCL pincode, share link, deletion and mobile-number change.
 */
interface TrackAllStatusView : MvpView {
    fun showTrackHistory(res: List<TrackHistoryResponse>)

    fun onError(error: String)

    fun showSclPincode(pincode: String, consignmentNo: String)

    fun showSclPincodeError(error: String)

    fun showConsignmentStatus(res: NewTrackingResponse, position: Int)

    fun showConsignmentUpdate(res: NewTrackingResponse, position: Int)

    fun showShareConsignment(encryptShareConsignment: String)

    fun showDeleteSuccess(consignment: String)

    fun showDeleteError()

    fun showEditMobileSuccess()

    fun showEditMobileError(msg: String)
}
