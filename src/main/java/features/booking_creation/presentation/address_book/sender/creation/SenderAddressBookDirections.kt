/*
 * Builds a navigation action from the sender address book form screen to the sender location form
 * screen, carrying an optional sender location model. The companion factory returns a private
 * NavDirections whose bundle stores the model under the "data" key as Parcelable or Serializable,
 * chosen at runtime.
 */
package features.booking_creation.presentation.address_book.sender.creation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import co.th.domain.entities.booking_creation.sender.BookingCreationSenderLocationModel
import java.io.Serializable
import kerry.express.th.mobile.tracking.R

class SenderAddressBookDirections private constructor() {
    private data class SenderLocationFormAction(
        val data: BookingCreationSenderLocationModel? = null
    ) : NavDirections {
        override val actionId: Int = R.id.actionBookingCreationSenderAddressBookFormFragmentToBookingCreationSenderLocationFormFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked first, so a model implementing both is stored as
                // Parcelable; if it implements neither, the bundle is returned empty.
                if (Parcelable::class.java.isAssignableFrom(BookingCreationSenderLocationModel::class.java)) {
                    // A null model is still written under "data" as a null entry.
                    result.putParcelable("data", this.data as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(BookingCreationSenderLocationModel::class.java)) {
                    result.putSerializable("data", this.data as Serializable?)
                }
                return result
            }

        override fun toString(): String =
            "ActionBookingCreationSenderAddressBookFormFragmentToBookingCreationSenderLocationFormFragment(data=" +
                data + ")"
    }

    companion object {
        /**
         * This is the only way to obtain the action, since its class is private.
         */
        fun create(data: BookingCreationSenderLocationModel?): NavDirections =
            SenderLocationFormAction(data)
    }
}
