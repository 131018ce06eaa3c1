/*
 * Reads the optional navigation argument stored under the key "data" from a Bundle into a NavArgs
 * holder. fromBundle first sets the bundle's class loader, then checks that AddressAddBundle is
 * Parcelable or Serializable, and then casts the stored value. A missing key gives null data.
 */
package features.booking_creation.presentation.ship.address.add

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.navigation.navigation_route.bundle.AddressAddBundle
import java.io.Serializable

data class AddressAddFragmentArgs(
    val data: AddressAddBundle? = null,
) : NavArgs {
    companion object {
        @Suppress("DEPRECATION")
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddressAddFragmentArgs {
            // Unparcelling a custom class needs a class loader that can find it, so it is set
            // before any value is read.
            bundle.classLoader = AddressAddFragmentArgs::class.java.classLoader
            return AddressAddFragmentArgs(
                data = if (bundle.containsKey("data")) {
                    // This check runs only when the key exists. A type that is neither Parcelable
                    // nor Serializable throws here instead of being read.
                    if (!Parcelable::class.java.isAssignableFrom(AddressAddBundle::class.java) &&
                        !Serializable::class.java.isAssignableFrom(AddressAddBundle::class.java)
                    ) {
                        throw UnsupportedOperationException(
                            "${AddressAddBundle::class.java.name} must implement Parcelable or Serializable or must be an Enum.",
                        )
                    }
                    // A key holding null also gives null data. A value of another type makes the
                    // cast throw ClassCastException.
                    bundle.get("data") as AddressAddBundle?
                } else {
                    null
                },
            )
        }
    }
}
