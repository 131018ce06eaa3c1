/*
 * Declares receipt-screen operations: turning a booking result into package rows, and requesting a
 * booking's receipt asynchronously.
 */
package receipt2

import app.mvp.Presenter
import kerry.express.th.mobile.tracking.api.pojo.garlanex.mybooking.getbooking.GetBookingGarlaNexResponse
import items.PackageItem

interface BookingReceiptPresenter : Presenter<BookingReceiptView> {
    fun getPackageItems(result: GetBookingGarlaNexResponse.Result?): List<PackageItem>
    fun requestReceipt(bookingNo: String)
}
