/*
 * Sets the MVP contract for the tracked-consignment history screen: the presenter loads the
 * history, loads details for one consignment, deletes entries, sets a pincode, encrypts a
 * consignment for sharing, edits mobile numbers and fetches the driver profile and rating. The
 * View receives each outcome through a matching success or error callback. A list position goes in
 * with the detail request and comes back with the response, so each result can be matched to its
 * row.
 */
package kerry.express.th.mobile.tracking.ui.tnt.history.type.signed

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView
import kerry.express.th.mobile.tracking.api.pojo.driverprofile.ChangeInfoRequest
import kerry.express.th.mobile.tracking.api.pojo.tracking.newtracking.NewTrackingResponse
import kerry.express.th.mobile.tracking.api.pojo.tracking.trackhistory.TrackHistoryResponse

object TrackSignedContact {

    interface View : BaseMvpView {
        fun onTrackHistorySuccess(res: List<TrackHistoryResponse>)
        fun onTrackingSuccess(res: NewTrackingResponse, position: Int)
        fun setTrackingRecyclerView(res: NewTrackingResponse, position: Int)
        fun onConsignmentDeleteSuccess(consignment: String?)
        fun onConsignmentDeleteError()
        fun onError(error: String)
        fun onSetPinCodeSuccess(pincode: String, receiptName: String)
        fun onSetEncryptShareConsignment(encryptShareConsignment: String)
        fun onSCLError(error: String)
        fun onErrorEditMobileNo(msg: String)
        fun onSuccessEditMobileNo()
        fun hideLoading()
    }

    interface Presenter : BaseMvpPresenter<View> {
        fun trackHistory()
        fun trackingLoadDetail(consignment: String, position: Int)
        fun deleteConsignmentHistory(consignment: String)
        /**
         * The outcome arrives as onSetPinCodeSuccess with the pincode and receipt name, or as
         * onSCLError.
         */
        fun setSclPincode(consignment: String, receiptName: String)
        fun encryptShareConsignment(shareConsignment: String)
        /**
         * The outcome arrives as onSuccessEditMobileNo, or as onErrorEditMobileNo with a message.
         */
        fun editMobileInfo(listEditMobileNo: ArrayList<ChangeInfoRequest.ChangeInfoRequestItem>)
        fun getDriverProfile(res: NewTrackingResponse, position: Int, listCon: ArrayList<String>)
        fun checkConsignmentRating(res: NewTrackingResponse, position: Int)
        fun clearTracking()
    }
}
