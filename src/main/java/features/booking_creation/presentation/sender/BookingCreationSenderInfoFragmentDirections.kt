/*
 * Builds the NavDirections that the sender-info screen hands to the navigation controller. There
 * are two bare action ids with no arguments, and two actions that pack a model into a Bundle under
 * the key "data". The outer constructor and both argument-carrying classes are private, so callers
 * only get instances through the companion factories. Each read of `arguments` builds a new Bundle
 * from the held model.
 */
package features.booking_creation.presentation.sender

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kerry.express.th.mobile.tracking.R
import co.th.domain.entities.booking_creation.sender.BookingCreationSenderLocationModel
import co.th.domain.entities.booking_creation.sender.BookingCreationSenderModel
import java.io.Serializable

class BookingCreationSenderInfoFragmentDirections private constructor() {
  /**
   * Carries a required sender model to the info-form screen.
   */
  private data class ActionBookingCreationSenderInfoFragmentToBookingCreationSenderInfoFormFragment(
    val `data`: BookingCreationSenderModel
  ) : NavDirections {
    override val actionId: Int = R.id.action_bookingCreationSenderInfoFragment_to_bookingCreationSenderInfoFormFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // Parcelable is checked first, so a model that implements both interfaces is stored as
      // Parcelable. Serializable is only used when Parcelable does not apply.
      if (Parcelable::class.java.isAssignableFrom(BookingCreationSenderModel::class.java)) {
        result.putParcelable("data", this.data as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(BookingCreationSenderModel::class.java)) {
        result.putSerializable("data", this.data as Serializable)
      } else {
        // This throws when `arguments` is read, typically during navigation, not when the
        // directions object is created.
        throw UnsupportedOperationException(BookingCreationSenderModel::class.java.getName() +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Carries an optional location model to the location-form screen.
   */
  private data class ActionBookingCreationSenderInfoFragmentToBookingCreationSenderLocationFormFragment(
    val `data`: BookingCreationSenderLocationModel? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_bookingCreationSenderInfoFragment_to_bookingCreationSenderLocationFormFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(BookingCreationSenderLocationModel::class.java)) {
        // A null model is still written, as a null value under "data", so the key is present even
        // when there is no model.
        result.putParcelable("data", this.data as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(BookingCreationSenderLocationModel::class.java)) {
        result.putSerializable("data", this.data as Serializable?)
      }
      return result
    }
  }

  /**
   * These factories are the only way callers obtain directions from this class.
   */
  public companion object {
    public fun actionWithoutArgs(): NavDirections =
        ActionOnlyNavDirections(R.id.action_without_args)

    public fun alternateActionWithoutArgs(): NavDirections =
        ActionOnlyNavDirections(R.id.alternate_action_without_args)

    public fun actionBookingCreationSenderInfoFragmentToBookingCreationSenderInfoFormFragment(`data`:
        BookingCreationSenderModel): NavDirections =
        ActionBookingCreationSenderInfoFragmentToBookingCreationSenderInfoFormFragment(data)

    /**
     * The model may be null.
     */
    public fun actionBookingCreationSenderInfoFragmentToBookingCreationSenderLocationFormFragment(data: BookingCreationSenderLocationModel?): NavDirections =
        ActionBookingCreationSenderInfoFragmentToBookingCreationSenderLocationFormFragment(data)
  }
}
