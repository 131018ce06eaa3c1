/*
 * Rebuilds the sender-info screen's navigation argument from a Bundle by reading the optional
 * "data" entry as a sender location model. When the key is absent, it uses null.
 */
package features.booking_creation.presentation.sender

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import co.th.domain.entities.booking_creation.sender.BookingCreationSenderLocationModel
import java.io.Serializable

data class BookingCreationSenderInfoFragmentArgs(
  val data: BookingCreationSenderLocationModel? = null
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): BookingCreationSenderInfoFragmentArgs {
      // Points the bundle at this class's loader so the stored model class can be resolved when
      // the entry is unmarshalled.
      bundle.setClassLoader(BookingCreationSenderInfoFragmentArgs::class.java.getClassLoader())
      val __data : BookingCreationSenderLocationModel?
      if (bundle.containsKey("data")) {
        // This test is on the model class, not the stored value, so a given build always takes the
        // same branch.
        if (Parcelable::class.java.isAssignableFrom(BookingCreationSenderLocationModel::class.java)
              ||
            Serializable::class.java.isAssignableFrom(BookingCreationSenderLocationModel::class.java))
            {
          __data = bundle.get("data") as BookingCreationSenderLocationModel?
        } else {
          throw UnsupportedOperationException(BookingCreationSenderLocationModel::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key is not an error. The argument falls back to null, the same as the
        // constructor default.
        __data = null
      }
      return BookingCreationSenderInfoFragmentArgs(__data)
    }
  }
}
