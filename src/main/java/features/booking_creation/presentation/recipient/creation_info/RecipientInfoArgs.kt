/*
 * Holds the recipient info screen's navigation argument, an optional booking bundle, and rebuilds
 * it from a Bundle.
 */
package features.booking_creation.presentation.recipient.creation_info

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import co.th.domain.entities.booking_creation.bundle.BookingCreationRecipientInfoBundle
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class RecipientInfoArgs(
    val data: BookingCreationRecipientInfoBundle? = null
) : NavArgs {
    override fun toString(): String {
        return "BookingCreationRecipientInfoFragmentArgs(data=$data)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RecipientInfoArgs {
            // The class loader is set first so the stored bundle object can be unmarshalled with
            // this app's classes.
            bundle.classLoader = RecipientInfoArgs::class.java.classLoader
            return RecipientInfoArgs(
                data = if (bundle.containsKey("data")) {
                    // The check fails only if the bundle class is neither Parcelable nor
                    // Serializable, and in that case it throws.
                    if (Parcelable::class.java.isAssignableFrom(BookingCreationRecipientInfoBundle::class.java) || Serializable::class.java.isAssignableFrom(
                            BookingCreationRecipientInfoBundle::class.java
                        )
                    ) {
                        // A stored value of another type makes this cast throw ClassCastException,
                        // while a stored null passes through.
                        bundle.get("data") as BookingCreationRecipientInfoBundle?
                    } else {
                        throw UnsupportedOperationException(
                            BookingCreationRecipientInfoBundle::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                } else {
                    null
                }
            )
        }
    }
}
