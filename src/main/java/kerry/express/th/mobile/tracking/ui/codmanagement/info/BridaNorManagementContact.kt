/*
 * Declares the contract for the account list screen: the presenter exposes bridaNor() and
 * registerAccount with a string, while the view has callbacks for an AccountItem list, a data-less
 * options success and an error message.
 */
package kerry.express.th.mobile.tracking.ui.codmanagement.info

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.accountlist.AccountItem

object BridaNorManagementContact {
    interface View : BaseMvpView {
        fun onBridaNorSuccess(res: List<AccountItem>)
        fun onBridaNorOptionsSuccess()
        fun onError(msg: String)
    }

    interface Presenter : BaseMvpPresenter<View> {
        fun bridaNor()
        fun registerAccount(bridaNor: String)
    }
}
