package kerry.express.th.mobile.tracking.ui.tnt.history.type.signed

import app.mvp.MvpView
import kerry.express.th.mobile.tracking.api.pojo.tracking.newtracking.NewTrackingResponse
import kerry.express.th.mobile.tracking.api.pojo.tracking.trackhistory.TrackHistoryResponse

/**
 * The signed-shipments history tab as TrackSignedPresenter reports to it: the history list, each
 * row's tracking by position, the SCL pincode, share link, deletion and mobile-number change.
 */
interface TrackSignedView : MvpView {
    fun onTrackHistory(res: List<TrackHistoryResponse>)

    fun onTrackingResult(res: NewTrackingResponse, position: Int)

    fun onTrackingDetailUpdated(res: NewTrackingResponse, position: Int)

    fun onShareConsignmentEncrypted(encryptShareConsignment: String)

    fun onConsignmentHistoryDeleted(consignment: String)

    fun onDeleteConsignmentHistoryFailed()

    fun onEditMobileInfoSuccess()

    fun onEditMobileInfoFailed(msg: String)

    fun onSclPincode(pincode: String, receiptName: String?)

    fun onSclPincodeFailed(error: String)

    fun onError(error: String)
}
