/*
 * Callbacks the transfer presenter uses to hand the screen either a successful response or an
 * error message.
 */
package brirorel

import app.mvp.MvpView
import kerry.express.th.mobile.tracking.api.pojo.transferkerrycash.Response.TransferKerryCashResponse

interface BriroRelView : MvpView {
    fun showTransferSuccess(response: TransferKerryCashResponse)
    fun showError(message: String)
}
