/*
 * Declares the MVP contract for loading the COD account list: the presenter's bridaNor fetches it,
 * and the view receives the AccountItem list or an error message.
 */
package kerry.express.th.mobile.tracking.ui.easymde.selectcod

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.accountlist.AccountItem

object SelectBridaNorEasyMdeContact {
    interface View : BaseMvpView {
        fun onBridaNorSuccess(res: List<AccountItem>)

        fun onError(msg: String)
    }

    interface Presenter : BaseMvpPresenter<View> {
        fun bridaNor()
    }
}
