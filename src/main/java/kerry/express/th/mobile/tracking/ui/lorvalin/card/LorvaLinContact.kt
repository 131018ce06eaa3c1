/*
 * Declares the LorvaLin card contract: the presenter has two fetch calls, one for member info and
 * one for transactions. The view has a success callback for each result and one onError that takes
 * a message string.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.card

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView
import kerry.express.th.mobile.tracking.api.pojo.lorvalin.memberinfo.LorvaLinInfo
import kerry.express.th.mobile.tracking.api.pojo.point_history.TransactionResponse

class LorvaLinContact {
    interface View: BaseMvpView{
        fun onGetLorvaLinSuccess(it: LorvaLinInfo)
        fun onError(error: String)
        fun onGetTransactionSucess(it: TransactionResponse)
    }

    interface Presenter: BaseMvpPresenter<View> {
        fun onGetLorvaLinInfo()
        fun onGetTransaction()
    }
}
