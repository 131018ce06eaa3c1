package features.booking_creation.presentation.ship.billing

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of BillingInfoListFragment. BillingInfoListActivity opens the list with
 * fromBillingInfoListActivity = true; opened from the shipping screen it stays false and a picked
 * item is returned to the caller.
 */
data class BillingInfoListFragmentArgs(
    val fromBillingInfoListActivity: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("fromBillingInfoListActivity", this.fromBillingInfoListActivity)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BillingInfoListFragmentArgs {
            bundle.classLoader = BillingInfoListFragmentArgs::class.java.classLoader
            val fromBillingInfoListActivity = if (bundle.containsKey("fromBillingInfoListActivity")) {
                bundle.getBoolean("fromBillingInfoListActivity")
            } else {
                false
            }
            return BillingInfoListFragmentArgs(fromBillingInfoListActivity)
        }
    }
}
