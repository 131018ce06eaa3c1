package kerry.express.th.mobile.tracking.ui.tnt.newtrack.searchtrack

import app.mvp.MvpView
import kerry.express.th.mobile.tracking.api.pojo.tracking.newtracking.NewTrackingResponse

/**
 * The tracking result list as TrackingResultPresenter reports to it: each consignment's tracking
 * by position, row updates, the SCL pincode, share link and mobile-number change.
 */
interface TrackingResultView : MvpView {
    fun showTrackingResult(res: NewTrackingResponse, position: Int)

    fun updateTrackingItem(res: NewTrackingResponse, position: Int)

    fun showShareLink(encryptShareConsignment: String)

    fun showSclPincode(pincode: String, receiptName: String?)

    fun onEditMobileSuccess()

    fun onEditMobileError(msg: String)

    fun onError(msg: String)
}
