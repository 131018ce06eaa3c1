/*
 * Builds navigation actions for the recipient list screen. One action goes to the recipient info
 * screen and carries an optional recipient bundle under the key "data". The other navigates by
 * action id alone with no arguments. Instances of the info action compare equal when their bundles
 * are equal.
 */
package features.booking_creation.presentation.recipient

import android.os.Bundle
import android.os.Parcelable
import co.th.domain.entities.booking_creation.bundle.BookingCreationRecipientInfoBundle
import java.io.Serializable
import kerry.express.th.mobile.tracking.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class RecipientListFragmentDirections {
  private class ToRecipientInfoAction(
    private val bundle: BookingCreationRecipientInfoBundle? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_booking_creation_recipient_list_fragment_to_booking_creation_recipient_info_fragment

    /**
     * A new Bundle is built on each read. The value is stored as Parcelable or Serializable
     * depending on which the bundle type implements, and a null bundle is stored as null under
     * "data". If the type implements neither, the result is empty.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(BookingCreationRecipientInfoBundle::class.java)) {
            result.putParcelable("data", this.bundle as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BookingCreationRecipientInfoBundle::class.java)) {
          @Suppress("UNCHECKED_CAST")
          result.putSerializable("data", this.bundle as Serializable?)
        }
        return result
      }

    /**
     * Equality and hashCode rely only on the bundle, since actionId is the same for every
     * instance.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ToRecipientInfoAction) return false
      if (bundle != other.bundle) return false
      return true
    }

    override fun hashCode(): Int {
      var result = bundle?.hashCode() ?: 0
      return result
    }

    override fun toString(): String =
        "ActionBookingCreationRecipientListFragmentToBookingCreationRecipientInfoFragment(data=$bundle)"
  }

  companion object {
    public fun toRecipientInfo(bundle: BookingCreationRecipientInfoBundle?): NavDirections =
        ToRecipientInfoAction(bundle)

    /**
     * ActionOnlyNavDirections carries only the action id, with empty arguments.
     */
    public fun toRecipientList(): NavDirections = ActionOnlyNavDirections(R.id.action_to_recipient_list)
  }
}
