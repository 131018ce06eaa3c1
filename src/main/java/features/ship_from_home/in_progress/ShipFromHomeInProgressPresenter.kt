/*
 * Presenter contract for loading in-progress bookings and cancelling one by booking and order
 * number.
 */
package features.ship_from_home.in_progress

import app.mvp.Presenter

interface ShipFromHomeInProgressPresenter : Presenter<ShipFromHomeInProgressView> {
    fun loadInProgressBookings()
    fun cancelBooking(bookingNo: String, orderNo: String)
}
