package billing

import app.lifecycle.ContextView
import kerry.express.th.mobile.tracking.api.pojo.billing.billinglist.Billing

/**
 * Called on the main thread; every request is bracketed by showLoading and hideLoading.
 */
interface BillingScreen : ContextView {
    // add billing
    fun showAddSuccess(arrayBillingAddress: List<Billing>)
    fun showAddError(message: String)

    // billing list
    fun showBillingList(arrayBillingAddress: List<Billing>)

    // delete billing
    fun showDeleteSuccess()
    fun showDeleteError(message: String)

    // edit billing
    fun showEditSuccess(arrayBillingAddress: List<Billing>)
    fun showEditError(message: String)

    // loading
    fun showLoading()
    fun hideLoading()
}
