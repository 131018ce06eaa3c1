/*
 * Builds the navigation action from the recipient address book list screen to the recipient
 * address book form screen, carrying one form bundle. The companion factory wraps the bundle in a
 * private NavDirections class. That class packs the bundle into a new Bundle under the "data" key
 * each time its arguments are read. Two actions are equal and hash alike whenever their bundles
 * are equal.
 */
package features.booking_creation.presentation.address_book.recipient

import kerry.express.th.mobile.tracking.R
import android.os.Bundle
import android.os.Parcelable
import co.th.domain.entities.booking_creation.bundle.BookingCreationRecipientAddressBookFormBundle
import java.io.Serializable
import androidx.navigation.NavDirections

/**
 * The private constructor means callers only use the companion factory.
 */
class BookingCreationRecipientAddressBookListFragmentDirections private constructor() {
  companion object {
    public fun actionToBookingCreationRecipientAddressBookFormFragment(
      data: BookingCreationRecipientAddressBookFormBundle,
    ): NavDirections = ActionToBookingCreationRecipientAddressBookFormFragment(data)
  }

  private class ActionToBookingCreationRecipientAddressBookFormFragment(
    private val data: BookingCreationRecipientAddressBookFormBundle,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionBookingCreationRecipientAddressBookListFragmentToBookingCreationRecipientAddressBookFormFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check uses the declared bundle class, not the runtime value, and Parcelable is tried
        // first, so a type implementing both is stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(BookingCreationRecipientAddressBookFormBundle::class.java)) {
          result.putParcelable("data", this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BookingCreationRecipientAddressBookFormBundle::class.java)) {
          result.putSerializable("data", this.data as Serializable)
        } else {
          // This is thrown only when arguments is read, never when the action is created.
          throw UnsupportedOperationException(BookingCreationRecipientAddressBookFormBundle::class.java.name+" must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other?.javaClass != javaClass) return false

      other as ActionToBookingCreationRecipientAddressBookFormFragment
      if (data != other.data) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = data.hashCode()
      return result
    }

    public override fun toString(): String {
      return "ActionBookingCreationRecipientAddressBookListFragmentToBookingCreationRecipientAddressBookFormFragment(" +
          "data=$data" +
          ")"
    }
  }
}
