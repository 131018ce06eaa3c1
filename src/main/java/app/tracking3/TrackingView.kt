/*
 * Display callbacks for the tracking screen: tracking details and updates at a position, status
 * text, contact details, messages, errors, and hiding the tracking.
 */
package app.tracking3

import kerry.express.th.mobile.tracking.api.pojo.tracking.newtracking.NewTrackingResponse
import app.mvp.MvpView

interface TrackingView : MvpView {
    fun showTrackingDetail(trackingInfo: NewTrackingResponse, position: Int)
    fun hideTracking()
    fun showStatus(status: String)
    fun showContactUpdate(email: String, phone: String)
    fun showTrackingUpdate(trackingResponse: NewTrackingResponse, position: Int)
    fun showMessage(message: String)
    fun showError(message: String)
}
