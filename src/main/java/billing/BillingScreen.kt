package billing

import android.content.Context
import kerry.express.th.mobile.tracking.api.pojo.billing.billinglist.Billing

/**
 * Called on the main thread; every request is bracketed by showLoading and hideLoading.
 */
interface BillingScreen {
    // the fragment's own getContext; null once it is detached
    fun getContext(): Context?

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
