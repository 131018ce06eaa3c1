/*
 * View side of point history, which shows either a transaction response or an error message.
 */
package pointhistory

import app.mvp.MvpView
import kerry.express.th.mobile.tracking.api.pojo.point_history.TransactionResponse

interface PointHistoryView : MvpView {
    fun showTransactions(response: TransactionResponse)
    fun showError(message: String)
}
