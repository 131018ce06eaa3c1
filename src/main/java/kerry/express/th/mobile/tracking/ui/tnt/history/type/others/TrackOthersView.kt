package kerry.express.th.mobile.tracking.ui.tnt.history.type.others

import app.mvp.MvpView
import kerry.express.th.mobile.tracking.api.pojo.tracking.newtracking.NewTrackingResponse
import kerry.express.th.mobile.tracking.api.pojo.tracking.trackhistory.TrackHistoryResponse

/**
 * The other-shipments history tab as TrackOthersPresenter reports to it: the history list, each
 * row's tracking by position, the SCL pincode, share link, deletion and mobile-number change.
 */
interface TrackOthersView : MvpView {
    fun showTrackHistory(res: List<TrackHistoryResponse>)

    fun showTrackingResponse(res: NewTrackingResponse, position: Int)

    fun showRatingResponse(res: NewTrackingResponse, position: Int)

    fun showShareConsignment(encryptShareConsignment: String)

    fun onDeleteConsignmentSuccess(consignment: String)

    fun onDeleteConsignmentError()

    fun onEditMobileInfoSuccess()

    fun onEditMobileInfoError(msg: String)

    fun onSclPincodeSuccess(pincode: String, receiptName: String?)

    fun showSclPincodeError(error: String)

    fun onError(error: String)
}
