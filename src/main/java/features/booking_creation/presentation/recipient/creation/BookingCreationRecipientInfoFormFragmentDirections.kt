package features.booking_creation.presentation.recipient.creation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kerry.express.th.mobile.tracking.R.id as NavActionIds

/**
 * Where the recipient form goes: the recipient or sender address book, or the location picker.
 */
class BookingCreationRecipientInfoFormFragmentDirections private constructor() {
    companion object {
        fun actionBookingCreationRecipientInfoFormFragmentToBookingCreationRecipientAddressBookListFragment(): NavDirections =
            ActionOnlyNavDirections(NavActionIds.actionToRecipientAddressBookList)

        fun actionBookingCreationRecipientInfoFormFragmentToBookingCreationSenderAddressBookListFragment(): NavDirections =
            ActionOnlyNavDirections(NavActionIds.actionToSenderAddressBookList)

        fun actionBookingCreationRecipientInfoFormFragmentToLocationSelectFragment(): NavDirections =
            ActionOnlyNavDirections(NavActionIds.actionToLocationSelect)
    }
}
