/*
 * Presenter contract for the receipt screen, which loads a receipt by its number.
 */
package receipt

import app.mvp.Presenter

interface ReceiptPresenter : Presenter<ReceiptView> {
    fun loadReceipt(receiptNo: String)
}
