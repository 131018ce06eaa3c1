/*
 * Screen callbacks for the receipt flow: loading state and receipt URL display.
 */
package booking.receipt

import app.mvp.MvpView

interface ReceiptView : MvpView {

  fun showReceipt(receiptUrl: String, isTemp: Boolean)

  fun showLoading(loading: Boolean)
}
