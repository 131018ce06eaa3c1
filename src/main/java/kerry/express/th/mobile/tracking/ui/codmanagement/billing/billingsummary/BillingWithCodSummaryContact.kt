package kerry.express.th.mobile.tracking.ui.codmanagement.billing.billingsummary

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.editbillingcod.EditBillingInfoRequest
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.editbillingcod.EditBillingInfoResponse

/**
 * Contract for confirming the chosen COD accounts together with billing information.
 */
object BillingWithCodSummaryContact {
	interface View : BaseMvpView {
		/**
		 * The response comes as a list, one entry per returned EditBillingInfoResponse.
		 */
		fun onConfirmBridaNorSuccess(editBillingInfoResponse: ArrayList<EditBillingInfoResponse>)
		fun onError(msg: String?)
	}

	interface Presenter : BaseMvpPresenter<View> {
		fun confirmBridaNorWithBilling(editBillingInfoRequest: EditBillingInfoRequest?)
	}
}
