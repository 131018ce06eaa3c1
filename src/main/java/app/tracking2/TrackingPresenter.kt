/*
 * Declares the requests a track-history list makes of its presenter, which Presenter binds to a
 * TrackingView. No member returns a value, so each result reaches the screen only through
 * TrackingView's methods.
 */
package app.tracking2

import app.mvp.Presenter
import kerry.express.th.mobile.tracking.api.pojo.driverprofile.ChangeInfoRequest
import kerry.express.th.mobile.tracking.api.pojo.tracking.newtracking.NewTrackingResponse

/**
 * Loads a track-history list and acts on its rows; results go to TrackingView.
 */
interface TrackingPresenter : Presenter<TrackingView> {
    fun loadTracking(consignment: String, position: Int)

    fun loadDriverList()

    fun loadRating(res: NewTrackingResponse, position: Int)

    fun loadEditMobile(consignment: String, mobileNo: String)

    fun submitChangeInfo(listEditMobileNo: java.util.ArrayList<ChangeInfoRequest.ChangeInfoRequestItem>)

    fun loadConsignmentInfo(consignment: String)

    fun loadShareInfo(shareConsignment: String)

    fun searchTracking(keyword: String)

    /**
     * listCon is a java.util.ArrayList, as in submitChangeInfo, so a read-only Kotlin List cannot
     * be passed.
     */
    fun loadDriverProfile(res: NewTrackingResponse, position: Int, listCon: java.util.ArrayList<String>)
}
