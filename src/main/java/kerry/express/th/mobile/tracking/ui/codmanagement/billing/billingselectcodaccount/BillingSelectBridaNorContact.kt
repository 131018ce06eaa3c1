/*
 * Contract where the presenter's no-argument bridaNor() loads accounts, and the view receives a
 * nullable list of nullable AccountItem or an error message.
 */
package kerry.express.th.mobile.tracking.ui.codmanagement.billing.billingselectcodaccount

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.accountlist.AccountItem

object BillingSelectBridaNorContact {
	interface View : BaseMvpView {
		fun onBridaNorSuccess(res: MutableList<AccountItem?>?)
		fun onError(msg: String?)
	}

	interface Presenter : BaseMvpPresenter<View> {
		fun bridaNor()
	}
}
