/*
 * Builds the NavDirections that leave the add-address screen, one to the address list and one to
 * the sender location form. Each companion factory wraps its nullable payload in a private action
 * class. That class's actionId names the navigation action, and its arguments getter packs the
 * payload under "data". The payload is stored as Parcelable when its type implements Parcelable,
 * and otherwise as Serializable. For a type that is neither, the bundle stays empty.
 */
package features.booking_creation.presentation.ship.address.add

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.navigation.navigation_route.bundle.AddressListBundle
import co.th.domain.entities.booking_creation.sender.BookingCreationSenderLocationModel
import java.io.Serializable
import kerry.express.th.mobile.tracking.R

class AddressAddFragmentDirections {

    private data class ActionToAddressListFragment(
        val data: AddressListBundle? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.toAddressList

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is tested first, so a type that implements both is stored with
                // putParcelable. A null payload still writes the key, with a null value.
                if (Parcelable::class.java.isAssignableFrom(AddressListBundle::class.java)) {
                    result.putParcelable("data", data as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(AddressListBundle::class.java)) {
                    // If neither branch matches, "data" is left out, and a receiving fromBundle
                    // would then see no key.
                    result.putSerializable("data", data as Serializable?)
                }
                return result
            }
    }

    /**
     * Packs its payload the same way as ActionToAddressListFragment, for the sender location form.
     */
    private data class ActionToBookingCreationSenderLocationFormFragment(
        val data: BookingCreationSenderLocationModel? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.toBookingCreationSenderLocationForm

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(BookingCreationSenderLocationModel::class.java)) {
                    result.putParcelable("data", data as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(BookingCreationSenderLocationModel::class.java)) {
                    result.putSerializable("data", data as Serializable?)
                }
                return result
            }
    }

    /**
     * Both action classes are private, so callers can get these directions only through the two
     * factories below.
     */
    companion object {
        fun toBookingCreationSenderLocationForm(
            data: BookingCreationSenderLocationModel?,
        ): NavDirections = ActionToBookingCreationSenderLocationFormFragment(data)

        fun toAddressList(data: AddressListBundle?): NavDirections = ActionToAddressListFragment(data)
    }
}
