/*
 * Data-side counterpart of the contract: starts each billing request, and detach cuts it off from
 * whoever receives the results.
 */
package billing

import mvp.DetachableView
import kerry.express.th.mobile.tracking.api.pojo.billing.addbilling.AddBillingRequest
import kerry.express.th.mobile.tracking.api.pojo.billing.editbilling.EditBillingRequest

interface BillingDataSource : DetachableView {
    fun addBilling(addBillingRequest: AddBillingRequest)
    fun getBillingList()
    fun deleteBilling(billingID: String)
    fun editBilling(billingID: String, editBillingRequest: EditBillingRequest)
}
