/*
 * Sets out the contract between the tracking-result screen and its presenter. The presenter runs
 * tracking lookups, driver-profile and rating checks, mobile-number edits, share-string encryption
 * and pincode setting. It reports each outcome through one of the view's callbacks, with separate
 * success and error callbacks for mobile-number edits.
 */
package kerry.express.th.mobile.tracking.ui.tnt.newtrack.searchtrack

import java.util.ArrayList

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView
import kerry.express.th.mobile.tracking.api.pojo.driverprofile.ChangeInfoRequest
import kerry.express.th.mobile.tracking.api.pojo.tracking.newtracking.NewTrackingResponse

import kotlin.Pair

object TrackingResultContact {

    interface View : BaseMvpView {
        /**
         * Each response comes with an Int position, and getDriverProfile and
         * checkConsignmentRating take that same pair of response and position.
         */
        fun onTrackingSuccess(res: NewTrackingResponse, position: Int)
        fun onError(msg: String)
        fun onSuccessEditMobileNo()
        fun onErrorEditMobileNo(msg: String)
        fun onSetTrackingRecyclerView(res: NewTrackingResponse, position: Int)
        fun onSetEncryptShareConsignment(encryptShareConsignment: String)
        fun onSetPinCodeSuccess(pincode: String, receiptName: String)
        fun hideLoading()
    }

    interface Presenter : BaseMvpPresenter<View> {
        fun trackingList(listTrackingRequest: List<Pair<Int, String>>)
        fun stopTracking()
        fun getDriverProfile(res: NewTrackingResponse, position: Int, listCon: ArrayList<String>)
        fun checkConsignmentRating(res: NewTrackingResponse, position: Int)
        fun editMobileInfo(listEditMobileNo: ArrayList<ChangeInfoRequest.ChangeInfoRequestItem>)
        fun encryptShareConsignment(shareConsignment: String)
        fun setSclPincode(consignment: String, receiptName: String)
    }
}
