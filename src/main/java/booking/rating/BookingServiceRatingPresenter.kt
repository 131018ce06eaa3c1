/*
 * Contract for submitting a rating and suggestion for a booking and driver.
 */
package booking.rating

import app.mvp.Presenter

interface BookingServiceRatingPresenter : Presenter<BookingServiceRatingView> {
    fun submitRating(bookingId: String, driverId: String, rating: Int, suggestion: String)
}
