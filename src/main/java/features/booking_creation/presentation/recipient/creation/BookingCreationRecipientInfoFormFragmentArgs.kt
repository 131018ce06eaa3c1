/*
 * Rebuilds the recipient form's navigation arguments from a Bundle, reading each key on its own
 * and falling back to the constructor defaults when a key is absent: null for the recipient model
 * and 0 for the type. The class loader is set first so that the model can be unpacked, and then
 * both values are passed to the constructor.
 */
package features.booking_creation.presentation.recipient.creation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import co.th.domain.entities.booking_creation.recipient.BookingCreationRecipientModel
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class BookingCreationRecipientInfoFormFragmentArgs(
    val data: BookingCreationRecipientModel? = null,
    val type: Int = 0
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BookingCreationRecipientInfoFormFragmentArgs {
            // This runs before any read so that a parcelled recipient model is rebuilt with this
            // class's loader and not the framework's.
            bundle.classLoader = BookingCreationRecipientInfoFormFragmentArgs::class.java.classLoader
            val __data: co.th.domain.entities.booking_creation.recipient.BookingCreationRecipientModel? = if (bundle.containsKey("data")) {
                // The check tests the declared model class, not the stored value, so a model type
                // that is neither Parcelable nor Serializable makes this throw whenever the key is
                // present.
                if (Parcelable::class.java.isAssignableFrom(co.th.domain.entities.booking_creation.recipient.BookingCreationRecipientModel::class.java) || Serializable::class.java.isAssignableFrom(co.th.domain.entities.booking_creation.recipient.BookingCreationRecipientModel::class.java)) {
                    bundle.get("data") as co.th.domain.entities.booking_creation.recipient.BookingCreationRecipientModel?
                } else {
                    throw UnsupportedOperationException(co.th.domain.entities.booking_creation.recipient.BookingCreationRecipientModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                null
            }
            // A missing "type" key yields 0, the same as the constructor default.
            val __type: kotlin.Int = if (bundle.containsKey("type")) {
                bundle.getInt("type")
            } else {
                0
            }
          return  BookingCreationRecipientInfoFormFragmentArgs(__data,
                __type)
        }
    }
}
