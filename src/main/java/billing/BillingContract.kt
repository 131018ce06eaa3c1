/*
 * Operations a billing presenter offers its screen, tied to the activity lifecycle: the destroy
 * event is routed straight to detach, which implementers use to drop references.
 */
package billing

import app.lifecycle.ActivityLifecycleListener
import kerry.express.th.mobile.tracking.api.pojo.billing.addbilling.AddBillingRequest
import kerry.express.th.mobile.tracking.api.pojo.billing.editbilling.EditBillingRequest

interface BillingContract : ActivityLifecycleListener {
    fun addBilling(addBillingRequest: AddBillingRequest)
    fun getBillingList()
    fun editBilling(billingID: String, editBillingRequest: EditBillingRequest)
    fun deleteBilling(billingID: String)
    fun detach()

    override fun onDestroy() = detach()
}
