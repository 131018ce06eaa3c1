/*
 * Rebuilds the add screen's optional BillingInfoAddBundle from the navigation Bundle, where the
 * list's action stored it under "data".
 */
package features.booking_creation.presentation.ship.billing.add

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.navigation.navigation_route.bundle.BillingInfoAddBundle
import java.io.Serializable

/**
 * Arguments of BillingInfoAddFragment: the bundle that BillingInfoListFragmentDirections.actionToBillingInfoAdd
 * stores under "data".
 */
data class BillingInfoAddFragmentArgs(
    val data: BillingInfoAddBundle? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BillingInfoAddFragmentArgs {
            // Sets the class loader so the stored bundle object, an app class, can be read back
            // from the Bundle.
            bundle.classLoader = BillingInfoAddFragmentArgs::class.java.classLoader
            // A missing "data" key gives null data, which the add screen treats as not editing.
            val data: BillingInfoAddBundle? = if (bundle.containsKey("data")) {
                if (Parcelable::class.java.isAssignableFrom(BillingInfoAddBundle::class.java) ||
                    Serializable::class.java.isAssignableFrom(BillingInfoAddBundle::class.java)) {
                    bundle.get("data") as BillingInfoAddBundle?
                } else {
                    // This is reached only when BillingInfoAddBundle is neither Parcelable nor
                    // Serializable; the check depends on the class, not on the stored value.
                    throw UnsupportedOperationException(
                        BillingInfoAddBundle::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                null
            }
            return BillingInfoAddFragmentArgs(data)
        }
    }
}
