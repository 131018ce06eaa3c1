/*
 * Carries one boolean navigation argument, isFromBillingAddressListActivity, to and from a Bundle
 * under a key of the same name, with false when it is absent.
 */
package features.booking_creation.presentation.billing

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavArgs

data class BillingAddressArgs(
    val isFromBillingAddressListActivity: Boolean = false
) : NavArgs {

    /**
     * @return A [Bundle] with the same values as the fields of this class.
     */
    @Suppress("unused")
    @SuppressLint("SyntheticAccessor")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key must match the one fromBundle reads, or the value falls back to false on the
        // other side.
        result.putBoolean(
            "isFromBillingAddressListActivity",
            this.isFromBillingAddressListActivity
        )

        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is BillingAddressArgs) {
            return false
        }

        // Equality and hashCode depend only on the single boolean, so any two instances with the
        // same flag are equal.
        return isFromBillingAddressListActivity == other.isFromBillingAddressListActivity
    }

    override fun hashCode(): Int {
        return isFromBillingAddressListActivity.hashCode()
    }

    override fun toString(): String =
        "BillingAddressListFragmentArgs(isFromBillingAddressListActivity=${isFromBillingAddressListActivity})"

    companion object {
        /**
         * @return A new instance of [BillingAddressArgs] created from the [Bundle] argument.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): BillingAddressArgs {
            // The bundle's class loader is set to this class's before any value is read.
            bundle.classLoader = BillingAddressArgs::class.java.classLoader
            // A missing key gives false, the constructor default, so an empty Bundle yields the
            // same args as BillingAddressArgs().
            val isFromBillingAddressListActivity: Boolean = when {
                bundle.containsKey("isFromBillingAddressListActivity") -> {
                    bundle.getBoolean("isFromBillingAddressListActivity")
                }
                else -> false
            }

            return BillingAddressArgs(isFromBillingAddressListActivity)
        }
    }
}
