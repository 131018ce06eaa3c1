/*
 * Reads the sender form's argument back from a navigation bundle; fromBundle throws unless "data"
 * is present, non-null and of a type a bundle can hold.
 */
package features.booking_creation.presentation.sender.creation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import co.th.domain.entities.booking_creation.sender.BookingCreationSenderModel
import java.io.Serializable

/**
 * The sender form's argument as the sender info screen's directions put it: the sender model,
 * required, under "data".
 */
data class BookingCreationSenderInfoFormFragmentArgs(
  val `data`: BookingCreationSenderModel
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): BookingCreationSenderInfoFormFragmentArgs {
      // Setting the class loader lets a parcelled model be read from the bundle.
      bundle.setClassLoader(BookingCreationSenderInfoFormFragmentArgs::class.java.getClassLoader())
      if (!bundle.containsKey("data")) {
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      // This type check runs before the read, so an unsupported model fails with its class name in
      // the message.
      if (!Parcelable::class.java.isAssignableFrom(BookingCreationSenderModel::class.java) &&
          !Serializable::class.java.isAssignableFrom(BookingCreationSenderModel::class.java)) {
        throw UnsupportedOperationException(BookingCreationSenderModel::class.java.getName() +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // A key that is present but holds null is rejected, because data is non-null.
      val __data = bundle.get("data") as BookingCreationSenderModel?
          ?: throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
      return BookingCreationSenderInfoFormFragmentArgs(__data)
    }
  }
}
