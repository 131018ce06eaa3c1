/*
 * Declares the calls the other-shipments history tab makes on its presenter. Row actions take a
 * consignment, or a tracking response with its position, and TrackOthersView's row callbacks carry
 * the same position.
 */
package kerry.express.th.mobile.tracking.ui.tnt.history.type.others

import app.mvp.Presenter
import kerry.express.th.mobile.tracking.api.pojo.driverprofile.ChangeInfoRequest
import kerry.express.th.mobile.tracking.api.pojo.tracking.newtracking.NewTrackingResponse

/**
 * Loads the other-shipments history and acts on its rows; results go to TrackOthersView.
 */
interface TrackOthersPresenterContract : Presenter<TrackOthersView> {
    fun trackHistory()

    fun searchHistory(keyword: String)

    /**
     * position is the row index that showTrackingResponse and showRatingResponse get back.
     */
    fun loadConsignment(consignment: String, position: Int)

    fun encryptShareConsignment(shareConsignment: String)

    fun deleteConsignmentHistory(consignment: String)

    /**
     * All entries go in one call, one ChangeInfoRequestItem per mobile number to change.
     */
    fun editMobileInfo(listEditMobileNo: ArrayList<ChangeInfoRequest.ChangeInfoRequestItem>)

    fun getDriverProfile(res: NewTrackingResponse, position: Int, listCon: ArrayList<String>)

    /**
     * pincode may be null.
     */
    fun setSclPincode(consignment: String, pincode: String?)

    fun checkConsignmentRating(item: NewTrackingResponse, position: Int)
}
