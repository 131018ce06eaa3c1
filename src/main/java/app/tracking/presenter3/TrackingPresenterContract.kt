/*
 * Declares what a screen asks of its tracking presenter, which Presenter binds to a
 * TrackingViewContract. Every member returns nothing, so results can only come back through that
 * view's callbacks.
 */
package app.tracking.presenter3

import app.mvp.Presenter
import java.util.ArrayList
import kerry.express.th.mobile.tracking.api.pojo.driverprofile.ChangeInfoRequest.ChangeInfoRequestItem
import kerry.express.th.mobile.tracking.api.pojo.tracking.newtracking.NewTrackingResponse

/**
 * The delivered-shipments list's requests, under the names its screen calls.
 */
interface TrackingPresenterContract : Presenter<TrackingViewContract> {
    fun loadTrackHistory()
    fun loadTracking(consignment: String, position: Int)
    fun loadTrackingUpdate(res: NewTrackingResponse, index: Int, listCon: ArrayList<String>)
    fun checkRatingPeriod(res: NewTrackingResponse, index: Int)
    fun encryptShareConsignment(shareConsignment: String)
    fun requestPincode(consignment: String, conMessage: String?)
    fun removeTracking(consignment: String)
    /**
     * Takes a java.util.ArrayList, so a Kotlin List must be copied into one first.
     */
    fun changeMobileNo(listEditMobileNo: ArrayList<ChangeInfoRequestItem>)
}
