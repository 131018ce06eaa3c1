package features.booking_creation.presentation.address_book.recipient.creation

import android.os.Bundle
import androidx.navigation.NavArgs
import co.th.domain.entities.booking_creation.bundle.BookingCreationRecipientAddressBookFormBundle

/**
 * The form's arguments: the bundle that the list's directions put under "data".
 */
data class BookingCreationRecipientAddressBookFormArgs(
    val bundle: BookingCreationRecipientAddressBookFormBundle,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BookingCreationRecipientAddressBookFormArgs {
            bundle.classLoader = BookingCreationRecipientAddressBookFormArgs::class.java.classLoader
            // The argument is required, as the list always passes it.
            val data = bundle.getParcelable<BookingCreationRecipientAddressBookFormBundle>("data")
                ?: throw IllegalArgumentException("Argument \"data\" is missing and does not have an android:nullable=\"true\" attribute.")
            return BookingCreationRecipientAddressBookFormArgs(data)
        }
    }
}
