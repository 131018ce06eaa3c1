/*
 * Declares the presenter contract for tracking one receipt and loading receipt history.
 */
package app.receipt

import app.mvp.Presenter

interface ReceiptPresenter : Presenter<ReceiptView> {

    fun trackReceipt(receiptNo: String)
    fun loadReceiptHistory()

}
