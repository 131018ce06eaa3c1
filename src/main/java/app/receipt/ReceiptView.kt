/*
 * Declares the view callbacks the receipt presenter drives: consignment numbers, history, a
 * not-found state and error text.
 */
package app.receipt

import app.mvp.MvpView
import kerry.express.th.mobile.tracking.api.pojo.tracking.receipthistory.ReceiptHistoryResponse

interface ReceiptView : MvpView {

    fun showConsignmentNumbers(consignmentNumbers: ArrayList<String>)
    fun showReceiptError(message: String)
    fun showReceiptNotFound()
    fun showReceiptHistory(history: List<ReceiptHistoryResponse>)

}
