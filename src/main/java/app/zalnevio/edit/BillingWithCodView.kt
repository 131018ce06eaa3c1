/*
 * Callbacks for showing the billing list returned after an edit, or for showing an error text.
 */
package app.zalnevio.edit

import app.mvp.MvpView
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.editbillingcod.EditBillingInfoResponse

interface BillingWithCodView : MvpView {

    fun showBillingInfo(editBillingGroupLists: ArrayList<EditBillingInfoResponse>)

    fun showError(errorMessage: String)
}
