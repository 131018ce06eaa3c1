/*
 * Contract for a presenter that pages through bookings, fetches receipts and supplies status
 * filter tabs.
 */
package booking.list2

import app.mvp.Presenter
import tracking.model2.TabLayoutModel

interface BookingListPresenter : Presenter<BookingListView> {
    fun loadBookings(page: Int, bookingStatus: String, showProgress: Boolean)

    fun loadReceipt(bookingNo: String)

    fun getBookingFilters(type: String): MutableList<TabLayoutModel>
}
