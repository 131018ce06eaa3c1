/*
 * Builds navigation directions from the sender address book list to its form, passing a
 * BookingCreationSenderAddressBookFormBundle under the "data" key. The companion factory wraps the
 * bundle in a private action, and that action builds a fresh arguments Bundle each time arguments
 * is read.
 */
package features.booking_creation.presentation.address_book.sender

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import co.th.domain.entities.booking_creation.bundle.BookingCreationSenderAddressBookFormBundle
import java.io.Serializable
import kerry.express.th.mobile.tracking.R

/**
 * Navigation directions from the sender address book list.
 */
class SenderAddressBookListDirections {

    companion object {
        fun actionToSenderAddressBookForm(data: BookingCreationSenderAddressBookFormBundle): NavDirections = ToSenderAddressBookFormAction(data)
    }

    /**
     * As a data class, two actions are equal when their bundles are equal.
     */
    private data class ToSenderAddressBookFormAction(private val data: BookingCreationSenderAddressBookFormBundle) : NavDirections {
        override val actionId = R.id.action_bookingCreationSenderAddressBookListFragment_to_bookingCreationSenderAddressBookFormFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()

                // Parcelable is checked first, so a class that implements both is stored as
                // Parcelable. A class that implements neither throws only when arguments is read,
                // not when the action is created.
                if (Parcelable::class.java.isAssignableFrom(BookingCreationSenderAddressBookFormBundle::class.java))
                    result.putParcelable("data", this.data as Parcelable)
                else if (Serializable::class.java.isAssignableFrom(BookingCreationSenderAddressBookFormBundle::class.java))
                    result.putSerializable("data", this.data as Serializable)
                else throw UnsupportedOperationException(BookingCreationSenderAddressBookFormBundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                return result
            }

        /**
         * Includes the bundle's own toString through the data template.
         */
        override fun toString(): String {
            return "ActionBookingCreationSenderAddressBookListFragmentToBookingCreationSenderAddressBookFormFragment(data=$data)"
        }
    }
}
