/*
 * Holds a billing value and loading and error flags as LiveData for a screen to observe. Both
 * flags start false, and the show methods only set them to true.
 */
package booking.receipt

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import kerry.express.th.mobile.tracking.api.pojo.billing.billinglist.Billing

class BillingViewModel : ViewModel() {

  private val billingData by lazy { MutableLiveData<Billing>() }
  private val loadingFlagData by lazy { MutableLiveData<Boolean>() }
  private val errorFlagData by lazy { MutableLiveData<Boolean>() }

  /**
   * This runs after the lazy delegates above are created, so the getters can be used here.
   * Observers first see false rather than null.
   */
  init {
    getLoadingFlag().setValue(false)
    getErrorFlag().setValue(false)
  }

  fun getBilling(): MutableLiveData<Billing> {
    return billingData
  }

  fun getLoadingFlag(): MutableLiveData<Boolean> {
    return loadingFlagData
  }

  fun getErrorFlag(): MutableLiveData<Boolean> {
    return errorFlagData
  }

  fun showLoading() {
    getLoadingFlag().setValue(true)
  }

  fun showError() {
    getErrorFlag().setValue(true)
  }
}
