/*
 * Declares the view and presenter contract for the bank-list screen: the presenter exposes
 * bankList(), and the view receives either a PelleTraListResponse or an error message.
 */
package kerry.express.th.mobile.tracking.ui.codmanagement.addaccount.bank

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.banklist.PelleTraListResponse

object PelleTraSelectContact {

    interface View : BaseMvpView {
        fun onBankListSuccess(res: PelleTraListResponse)
        fun onError(msg: String)
    }

    interface Presenter : BaseMvpPresenter<View> {
        fun bankList()
    }

}
