/*
 * Holds the MVP contract as two nested interfaces. Presenter takes requests such as loading
 * history, deleting a consignment, setting a pincode, loading details or editing mobile numbers.
 * View declares the callbacks for results, errors and hiding the loading state. Presenter is typed
 * on this View through BaseMvpPresenter, so it pairs with exactly this view contract.
 */
package kerry.express.th.mobile.tracking.ui.tnt.history.type.all

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView
import kerry.express.th.mobile.tracking.api.pojo.driverprofile.ChangeInfoRequest
import kerry.express.th.mobile.tracking.api.pojo.tracking.newtracking.NewTrackingResponse
import kerry.express.th.mobile.tracking.api.pojo.tracking.trackhistory.TrackHistoryResponse

object TrackAllStatusContact {

    interface Presenter : BaseMvpPresenter<View> {
        fun trackHistory()
        fun deleteConsignmentHistory(consignment: String)
        /**
         * Methods that take a position, here and in View, carry a list row index alongside the
         * NewTrackingResponse.
         */
        fun checkConsignmentRating(res: NewTrackingResponse, position: Int)
        fun setSclPincode(consignment: String, receiptName: String)
        fun clearTracking()
        fun encryptShareConsignment(shareConsignment: String)
        fun trackingLoadDetail(consignment: String, position: Int)
        fun getDriverProfile(res: NewTrackingResponse, position: Int, listCon: ArrayList<String>)
        fun editMobileInfo(listEditMobileNo: ArrayList<ChangeInfoRequest.ChangeInfoRequestItem>)
    }

    /**
     * Errors come in separate forms: onError and onSCLError with a message,
     * onConsignmentDeleteError with no detail, and onErrorEditMobileNo with a message.
     */
    interface View : BaseMvpView {
        fun onTrackingSuccess(res: NewTrackingResponse, position: Int)
        fun onSCLError(error: String)
        fun onConsignmentDeleteSuccess(consignment: String)
        fun onConsignmentDeleteError()
        fun onError(error: String)
        fun onSetPinCodeSuccess(pincode: String, receiptName: String)
        fun onSetEncryptShareConsignment(encryptShareConsignment: String)
        fun onTrackHistorySuccess(res: List<TrackHistoryResponse>)
        fun hideLoading()
        fun setTrackingRecyclerView(res: NewTrackingResponse, position: Int)
        fun onSuccessEditMobileNo()
        fun onErrorEditMobileNo(msg: String)
    }
}
