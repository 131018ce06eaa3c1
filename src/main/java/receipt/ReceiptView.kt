/*
 * Receipt screen callbacks: show a fetched receipt or an error message.
 */
package receipt

import app.mvp.MvpView
import kerry.express.th.mobile.tracking.api.pojo.tracking.receipt.TrackReceiptResponse

interface ReceiptView : MvpView {
    fun showReceipt(response: TrackReceiptResponse)
    fun showError(message: String)
}
