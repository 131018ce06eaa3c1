/*
 * Declares the calls the tracking result screen makes on its presenter. It loads no history of its
 * own; it tracks the list it is given and acts on those rows.
 */
package kerry.express.th.mobile.tracking.ui.tnt.newtrack.searchtrack

import app.mvp.Presenter
import kerry.express.th.mobile.tracking.api.pojo.driverprofile.ChangeInfoRequest
import kerry.express.th.mobile.tracking.api.pojo.tracking.newtracking.NewTrackingResponse

/**
 * Tracks a list of consignments (position, number) and acts on their rows; results go to
 * TrackingResultView.
 */
interface TrackingResultPresenterContract : Presenter<TrackingResultView> {
    /**
     * Each pair is a row position and a consignment number, so several consignments are asked for
     * in one call.
     */
    fun trackingList(listTrackingRequest: MutableList<Pair<Int, String>>)

    /**
     * The screen's teardown is a call of its own here, beside what Presenter declares.
     */
    fun onDestroy()

    fun encryptShareConsignment(shareConsignment: String)

    fun editMobileInfo(listEditMobileNo: ArrayList<ChangeInfoRequest.ChangeInfoRequestItem>)

    fun getDriverProfile(res: NewTrackingResponse, position: Int, listCon: ArrayList<String>)

    /**
     * pincode may be null.
     */
    fun setSclPincode(consignment: String, pincode: String?)

    fun checkConsignmentRating(res: NewTrackingResponse, position: Int)
}
