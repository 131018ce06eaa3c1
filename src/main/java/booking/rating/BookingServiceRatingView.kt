/*
 * View notified when the service accepts a submitted rating.
 */
package booking.rating

import app.mvp.MvpView

interface BookingServiceRatingView : MvpView {
    fun onRatingSuccess()
}
