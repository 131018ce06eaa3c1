package features.booking_creation.presentation.address_book.sender.creation

import android.os.Bundle
import androidx.navigation.NavArgs
import co.th.domain.entities.booking_creation.bundle.BookingCreationSenderAddressBookFormBundle

/**
 * The form's arguments: the bundle that the list's directions put under "data".
 */
data class BookingCreationSenderAddressBookFormArgs(
    val bundle: BookingCreationSenderAddressBookFormBundle,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BookingCreationSenderAddressBookFormArgs {
            bundle.classLoader = BookingCreationSenderAddressBookFormArgs::class.java.classLoader
            // The argument is required, as the list always passes it.
            val data = bundle.getParcelable<BookingCreationSenderAddressBookFormBundle>("data")
                ?: throw IllegalArgumentException("Argument \"data\" is missing and does not have an android:nullable=\"true\" attribute.")
            return BookingCreationSenderAddressBookFormArgs(data)
        }
    }
}
