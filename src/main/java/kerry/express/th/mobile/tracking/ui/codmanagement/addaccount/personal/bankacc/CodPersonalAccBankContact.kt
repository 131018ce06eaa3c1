/*
 * Contract for an EKYC check: the presenter takes an EKYCRequest, and the view hears back through
 * onEKYCSuccess, a plain error message, or a title and description.
 */
package kerry.express.th.mobile.tracking.ui.codmanagement.addaccount.personal.bankacc

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.ekyc.EKYCRequest

object CodPersonalAccBankContact {
	interface View : BaseMvpView {
		fun onEKYCSuccess()
		fun onError(msg: String?)
		fun onEKYCError(titile: String?, desc: String?)
	}

	interface Presenter : BaseMvpPresenter<View> {
		fun checkEKYC(req: EKYCRequest?)
	}
}
