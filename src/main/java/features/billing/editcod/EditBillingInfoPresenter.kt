/*
 * Presenter contract for the edit billing screen: it sends an EditBillingInfoRequest and reports
 * the outcome to EditBillingInfoView.
 */
package features.billing.editcod

import app.mvp.Presenter
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.editbillingcod.EditBillingInfoRequest

interface EditBillingInfoPresenter : Presenter<EditBillingInfoView>{

    fun editBillingInfo(editBillingInfoRequest: EditBillingInfoRequest)
}
