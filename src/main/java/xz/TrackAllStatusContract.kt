/*
 * Declares what the all-shipments history tab can ask its presenter to do, from loading and
 * searching the history to sharing, deleting and changing mobile numbers.
 */
package xz

import app.mvp.Presenter
import kerry.express.th.mobile.tracking.api.pojo.driverprofile.ChangeInfoRequest
import kerry.express.th.mobile.tracking.api.pojo.tracking.newtracking.NewTrackingResponse

/**
 * Loads the all-shipments history and acts on its rows; results go to TrackAllStatusView.
 */
interface TrackAllStatusContract : Presenter<TrackAllStatusView> {
    fun trackHistory()

    fun searchHistory(keyword: String)

    fun setSclPincode(consignment: String, consignmentNo: String)

    /**
     * The position ties the request to one row, matching the position that showConsignmentStatus
     * and showConsignmentUpdate take on the view.
     */
    fun loadConsignmentStatus(consignment: String, position: Int)

    fun checkConsignmentRating(res: NewTrackingResponse, position: Int)

    fun encryptShareConsignment(shareConsignment: String)

    fun deleteConsignmentHistory(consignment: String)

    fun editMobileInfo(listEditMobileNo: ArrayList<ChangeInfoRequest.ChangeInfoRequestItem>)

    fun getDriverProfile(res: NewTrackingResponse, position: Int, listCon: ArrayList<String>)
}
