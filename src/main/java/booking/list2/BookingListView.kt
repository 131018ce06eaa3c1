/*
 * Callbacks the booking list presenter drives; showBookings receives null when a request without
 * progress fails, and showReceipt gets an empty URL on failure.
 */
package booking.list2

import app.mvp.MvpView

import kerry.express.th.mobile.tracking.api.pojo.garlanex.mybooking.getbooking.GetBookingGarlaNexResponse

interface BookingListView : MvpView {
    fun showBookings(response: GetBookingGarlaNexResponse?)

    fun showBookingDetail(response: GetBookingGarlaNexResponse)

    override fun showLoading()

    fun showLoadError()

    fun showEmpty()

    override fun hideLoading()

    fun showReceipt(receiptUrl: String, isTemp: Boolean)
}
