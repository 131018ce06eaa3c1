/*
 * Rebuilds the navigation arguments from a Bundle. Both keys are optional, and a key that is
 * absent leaves its field null.
 */
package features.booking_creation.presentation.recipient.creation_info.sell_packaging

import android.os.Bundle
import android.os.Parcelable
import co.th.domain.entities.pickup_request.packages.KerryPackageModel
import java.io.Serializable
import androidx.navigation.NavArgs

data class SellPackagingFragmentArgs(
    val data: KerryPackageModel? = null,
    val isItemTypeClicked: String? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SellPackagingFragmentArgs {
            // The class loader is set first so the bundle can restore the KerryPackageModel object
            // stored in it.
            bundle.classLoader = SellPackagingFragmentArgs::class.java.classLoader
            var __data: KerryPackageModel? = null
            if (bundle.containsKey("data")) {
                // If the model type is neither Parcelable nor Serializable, an exception is thrown
                // whenever the key exists, even if its value is null.
                if (Parcelable::class.java.isAssignableFrom(KerryPackageModel::class.java) || Serializable::class.java.isAssignableFrom(
                        KerryPackageModel::class.java
                    )) {
                    // If the stored value has some other type, this cast throws a
                    // ClassCastException.
                    __data = bundle.get("data") as KerryPackageModel?
                } else {
                    throw UnsupportedOperationException(KerryPackageModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            var __isItemTypeClicked: String? = null
            if (bundle.containsKey("isItemTypeClicked")) {
                // Bundle.getString returns null when the stored value is not a String.
                __isItemTypeClicked = bundle.getString("isItemTypeClicked")
            }
            return SellPackagingFragmentArgs(__data, __isItemTypeClicked)
        }
    }
}
