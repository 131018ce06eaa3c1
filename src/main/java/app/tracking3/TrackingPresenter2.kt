/*
 * Presenter contract for the tracking screen, covering loading and showing tracking results, with
 * or without history, showing status lists, updating contact and change-of-info details, and
 * reporting tracking errors.
 */
package app.tracking3

import java.util.ArrayList
import kerry.express.th.mobile.tracking.api.pojo.driverprofile.ChangeInfoRequest
import kerry.express.th.mobile.tracking.api.pojo.tracking.newtracking.NewTrackingResponse
import app.mvp.Presenter

interface TrackingPresenter2 : Presenter<TrackingView> {
    fun loadTracking()
    fun showTracking(newTracking: NewTrackingResponse, type: Int)
    fun showStatusList(newList: List<Pair<Int, String>>)
    fun updateContact(phone: String, email: String)
    fun updateChangeInfo(items: ArrayList<ChangeInfoRequest.ChangeInfoRequestItem>)
    fun showTrackingError(message: String)
    fun showTrackingWithHistory(tracking: NewTrackingResponse, year: Int, newValues: ArrayList<String>)
}
