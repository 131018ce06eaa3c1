/*
 * Holds the navigation arguments for this screen and rebuilds them from a Bundle. It reads an
 * optional AddressListBundle stored under the key "data".
 */
package features.booking_creation.presentation.ship.address

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.navigation.navigation_route.bundle.AddressListBundle
import java.io.Serializable

data class AddressListScreenArgs(
    val data: AddressListBundle? = null
) : NavArgs {
    override fun toString(): String = "AddressListFragmentArgs(data=" + data + ")"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddressListScreenArgs {
            // Sets the bundle's class loader to this class's loader so the stored Parcelable or
            // Serializable value can be unmarshalled.
            bundle.classLoader = AddressListScreenArgs::class.java.classLoader
            val __data : AddressListBundle?
            if (bundle.containsKey("data") ) {
                // The check looks at the declared class, not at the stored value. If
                // AddressListBundle were neither Parcelable nor Serializable, any bundle holding
                // the key would throw.
                if (Parcelable::class.java.isAssignableFrom(AddressListBundle::class.java) || Serializable::class.java.isAssignableFrom(AddressListBundle::class.java)) {
                    __data = bundle.get("data") as AddressListBundle?
                } else {
                    throw UnsupportedOperationException(AddressListBundle::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            }else {
                // A missing key gives null data, the same as the constructor default.
                __data = null
            }
            return AddressListScreenArgs(__data)
        }
    }
}
