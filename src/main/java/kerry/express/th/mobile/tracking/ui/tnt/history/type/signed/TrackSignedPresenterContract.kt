/*
 * Declares the calls the signed-shipments history tab makes on its presenter. Its calls match the
 * other-shipments contract, except that it has no search and it loads a row through
 * trackConsignment.
 */
package kerry.express.th.mobile.tracking.ui.tnt.history.type.signed

import app.mvp.Presenter
import kerry.express.th.mobile.tracking.api.pojo.driverprofile.ChangeInfoRequest
import kerry.express.th.mobile.tracking.api.pojo.tracking.newtracking.NewTrackingResponse

/**
 * Loads the signed-shipments history and acts on its rows; results go to TrackSignedView.
 */
interface TrackSignedPresenterContract : Presenter<TrackSignedView> {
    fun trackHistory()

    /**
     * The row index is named che here and in getDriverProfile, while checkConsignmentRating names
     * it position.
     */
    fun trackConsignment(consignment: String, che: Int)

    fun encryptShareConsignment(shareConsignment: String)

    fun deleteConsignmentHistory(consignment: String)

    fun editMobileInfo(listEditMobileNo: ArrayList<ChangeInfoRequest.ChangeInfoRequestItem>)

    fun getDriverProfile(res: NewTrackingResponse, che: Int, listCon: ArrayList<String>)

    /**
     * pincode may be null.
     */
    fun setSclPincode(consignment: String, pincode: String?)

    fun checkConsignmentRating(res: NewTrackingResponse, position: Int)
}
