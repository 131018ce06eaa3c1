/*
 * ViewModel holding LiveData that a temporary receipt screen observes: billing data plus two flags
 * that start false and are set to true by the trigger methods.
 */
package kerry.express.th.mobile.tracking.ui.garlanex.booking.bookingreceipt.temporaryreceipt

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kerry.express.th.mobile.tracking.api.pojo.billing.billinglist.Billing

class TemporaryRecieptViewmodel : ViewModel() {

    val billingInformation: MutableLiveData<Billing> by lazy { MutableLiveData() }
    val openTemporaryReceipt: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val clickToEditBilling: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    /**
     * setValue runs here, so this ViewModel has to be created on the main thread; observers then
     * start from a defined false.
     */
    init {
        openTemporaryReceipt.setValue(false)
        clickToEditBilling.setValue(false)
    }

    /**
     * Nothing in this class resets the flag to false, so it stays true after the first click.
     */
    fun triggerClickToEditBilling() {
        clickToEditBilling.setValue(true)
    }

    fun triggerOpenTemporaryReceipt() {
        openTemporaryReceipt.setValue(true)
    }
}
