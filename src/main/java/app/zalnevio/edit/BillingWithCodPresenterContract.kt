/*
 * Presenter contract for sending an edited billing request, with results going to
 * BillingWithCodView.
 */
package app.zalnevio.edit

import app.mvp.Presenter
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.editbillingcod.EditBillingInfoRequest

interface BillingWithCodPresenterContract : Presenter<BillingWithCodView> {

    fun submitEditBilling(editBillingInfoRequest: EditBillingInfoRequest)
}
