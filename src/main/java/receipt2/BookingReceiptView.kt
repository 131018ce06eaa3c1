/*
 * Receives the receipt URL and temp flag; both are empty or false when the request fails.
 */
package receipt2

import app.mvp.MvpView

interface BookingReceiptView : MvpView {
    fun showReceipt(receiptUrl: String, isTemp: Boolean)
}
