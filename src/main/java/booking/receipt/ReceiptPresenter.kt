/*
 * Presenter contract that fetches the receipt for one booking number.
 */
package booking.receipt

import app.mvp.Presenter

interface ReceiptPresenter : Presenter<ReceiptView> {
  fun requestReceipt(bookingNo: String)
}
