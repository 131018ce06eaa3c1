/*
 * View contract driven by the in-progress presenter: it shows a booking list, an error message, or
 * confirmation that a given booking was cancelled.
 */
package features.ship_from_home.in_progress

import app.mvp.MvpView
import kerry.express.th.mobile.tracking.api.pojo.booking.shipfromhome.inprogress.ShipFromHomeInProgressResponse

interface ShipFromHomeInProgressView : MvpView {
    fun showBookings(bookings: List<ShipFromHomeInProgressResponse>)
    fun showError(message: String)
    fun showBookingCancelled(bookingNo: String)
}
