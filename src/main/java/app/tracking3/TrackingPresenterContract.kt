package app.tracking3

import app.mvp.Presenter
import java.util.ArrayList
import kerry.express.th.mobile.tracking.api.pojo.driverprofile.ChangeInfoRequest
import kerry.express.th.mobile.tracking.api.pojo.tracking.newtracking.NewTrackingResponse

/**
 * The tracking result screen's requests: tracking with driver profiles, sharing, contact and
 * change-info updates, rating state and the status list of several consignments.
 */
interface TrackingPresenterContract : Presenter<TrackingView> {
    fun showTrackingWithHistory(res: NewTrackingResponse, position: Int, listCon: ArrayList<String>)
    fun showTrackingError(shareConsignment: String)
    fun updateChangeInfo(listEditMobileNo: ArrayList<ChangeInfoRequest.ChangeInfoRequestItem>)
    fun showContactUpdate(consignment: String, position: String?)
    fun showTracking(res: NewTrackingResponse, position: Int)
    fun showStatusList(listTrackingRequest: List<Pair<Int, String>>)
    fun loadTracking()
}
