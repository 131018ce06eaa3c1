/*
 * Rebuilds the edit sender address screen's navigation arguments from a Bundle, which carries the
 * sender location under the "data" key. fromBundle first installs the class loader. It then checks
 * that the model type can be stored in a Bundle and casts the stored value, and when the key is
 * absent, data is null.
 */
package features.booking_creation.presentation.sender.edit_sender_address

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import co.th.domain.entities.booking_creation.sender.BookingCreationSenderLocationModel
import java.io.Serializable

data class BookingCreationEditSenderAddressFragmentArgs(
    val data: BookingCreationSenderLocationModel? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BookingCreationEditSenderAddressFragmentArgs {
            // Lets the Bundle resolve the model class when it unparcels the stored value.
            bundle.setClassLoader(BookingCreationEditSenderAddressFragmentArgs::class.java.classLoader)
            val __data : BookingCreationSenderLocationModel?
            if (bundle.containsKey("data")) {
                // The check looks at the model class, not the stored value, so an unsuitable type
                // throws even when the key is present.
                if (Parcelable::class.java.isAssignableFrom(BookingCreationSenderLocationModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(BookingCreationSenderLocationModel::class.java)) {
                    __data = bundle.get("data") as BookingCreationSenderLocationModel?
                } else  {
                    throw UnsupportedOperationException(BookingCreationSenderLocationModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else  {
                __data = null
            }
            return BookingCreationEditSenderAddressFragmentArgs(__data)
        }
    }
}
