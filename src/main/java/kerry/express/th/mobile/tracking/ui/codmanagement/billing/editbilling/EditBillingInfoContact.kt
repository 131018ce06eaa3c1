/*
 * Declares the view and presenter contract for editing billing information: the presenter takes an
 * EditBillingInfoRequest through onEditBillingAddressBridaNor, and the view is called back with a
 * list of EditBillingInfoResponse on success or with a message string through onError.
 */
package kerry.express.th.mobile.tracking.ui.codmanagement.billing.editbilling

import java.util.ArrayList

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.editbillingcod.EditBillingInfoRequest
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.editbillingcod.EditBillingInfoResponse

object EditBillingInfoContact {
    interface View : BaseMvpView {
        fun onEditBillingBridaNorSuccess(editBillingInfoResponse: ArrayList<EditBillingInfoResponse>)
        fun onError(msg: String)
    }

    interface Presenter : BaseMvpPresenter<View> {
        fun onEditBillingAddressBridaNor(editBillingInfoRequest: EditBillingInfoRequest)
    }
}
