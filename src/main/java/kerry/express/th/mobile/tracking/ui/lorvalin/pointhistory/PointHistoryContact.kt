/*
 * Contract for a paged transaction history. The presenter asks for one page by page number and
 * page size, filtered by a type and value pair. The view receives the whole response or an error
 * message.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.pointhistory

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView
import kerry.express.th.mobile.tracking.api.pojo.point_history.TransactionResponse

class PointHistoryContact {
    interface View : BaseMvpView {
        fun onTransactionSuccess(res : TransactionResponse)
        fun onError(msg: String)
    }

    interface Presenter : BaseMvpPresenter<View> {
        fun getTransaction(iniPage:Int,iniPageSize:Int,insType: String, insValue: String)
    }
}
