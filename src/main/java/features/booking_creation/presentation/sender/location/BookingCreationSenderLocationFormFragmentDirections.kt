/*
 * Builds the navigation action from the sender location form to the edit sender address screen.
 * The companion factory wraps an optional sender location in a private NavDirections. Its
 * arguments Bundle stores the location under the "data" key, which the edit screen's fromBundle
 * reads back. Equality and hashing depend on data alone.
 */
package features.booking_creation.presentation.sender.location

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import co.th.domain.entities.booking_creation.sender.BookingCreationSenderLocationModel
import java.io.Serializable
import kerry.express.th.mobile.tracking.R

/**
 * The class cannot be instantiated, so callers go through the companion.
 */
class BookingCreationSenderLocationFormFragmentDirections private constructor() {
    companion object {
        fun actionToBookingCreationEditSenderAddressFragment(data: BookingCreationSenderLocationModel? = null) : NavDirections =
            ActionToBookingCreationEditSenderAddressFragment(data)

        private class ActionToBookingCreationEditSenderAddressFragment(
            private val data: BookingCreationSenderLocationModel? = null
        ) : NavDirections {
            override val actionId: Int = R.id.actionSenderLocationFormToEditSenderAddress

            // The Bundle is built anew on each read. Parcelable is tried first, so a model
            // implementing both goes in with putParcelable. If the model implements neither, the
            // Bundle stays empty and the receiving side gets null data.
            override val arguments: Bundle
                get() {
                    val result = Bundle()
                    if (Parcelable::class.java.isAssignableFrom(BookingCreationSenderLocationModel::class.java)) {
                        result.putParcelable("data", this.data as Parcelable?)
                    } else if (Serializable::class.java.isAssignableFrom(BookingCreationSenderLocationModel::class.java)) {
                        result.putSerializable("data", this.data as Serializable?)
                    }
                    return result
                }

            override fun equals(other: Any?): Boolean = when {
                this === other     ->true
                other !is ActionToBookingCreationEditSenderAddressFragment         ->false
                this.data != other.data      ->false
                else     ->true
            }

            // Null data hashes to 0, which matches equals, since two actions with null data
            // compare as equal.
            override fun hashCode(): Int = this.data?.hashCode() ?: 0

            override fun toString(): String =
                "ActionBookingCreationSenderLocationFormFragmentToBookingCreationEditSenderAddressFragment(data=${this.data})"
        }
    }
}
