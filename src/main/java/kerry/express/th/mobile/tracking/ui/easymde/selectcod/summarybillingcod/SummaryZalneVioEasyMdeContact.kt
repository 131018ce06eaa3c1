/*
 * Declares the MVP contract for confirming COD billing details: the presenter submits one
 * EditBillingInfoRequest, and the view receives EditBillingInfoResponse results or an error
 * message.
 */
package kerry.express.th.mobile.tracking.ui.easymde.selectcod.summarybillingcod

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.editbillingcod.EditBillingInfoRequest
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.editbillingcod.EditBillingInfoResponse

object SummaryZalneVioEasyMdeContact {
    interface View : BaseMvpView {
        /**
         * Takes an ArrayList of responses, not a List, though the request is a single object.
         */
        fun onConfirmBridaNorSuccess(editBillingInfoResponse: ArrayList<EditBillingInfoResponse>)
        fun onError(msg: String)
    }

    interface Presenter : BaseMvpPresenter<View> {
        fun confirmBridaNorWithBilling(editBillingInfoRequest: EditBillingInfoRequest)
    }
}
