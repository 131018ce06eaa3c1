/*
 * Result callbacks for the four billing operations, one success and one failure each; failures
 * carry a message, and get, add and edit successes carry a billing list.
 */
package billing

import kerry.express.th.mobile.tracking.api.pojo.billing.billinglist.Billing

interface BillingCallback {
    fun onGetBillingSuccess(arrayBillingAddress: List<Billing>)
    fun onGetBillingFailed(message: String)
    fun onAddBillingSuccess(arrayBillingAddress: List<Billing>)
    fun onAddBillingFailed(message: String)
    fun onDeleteBillingSuccess()
    fun onDeleteBillingFailed(message: String)
    fun onEditBillingSuccess(arrayBillingAddress: List<Billing>)
    fun onEditBillingFailed(message: String)
}
