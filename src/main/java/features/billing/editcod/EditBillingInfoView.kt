/*
 * Callbacks the billing presenter makes on the main thread: a copied result list on success, or an
 * error message on failure.
 */
package features.billing.editcod

import app.mvp.MvpView
import java.util.ArrayList
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.editbillingcod.EditBillingInfoResponse

interface EditBillingInfoView : MvpView{
    fun showBillingInfo(result : ArrayList<EditBillingInfoResponse>)
    fun showError(messageError : String)
}
