/*
 * Defines three navigation actions out of the recipient form, each of which carries no arguments.
 * Each one wraps a single action id for NavController.navigate, and the navigation graph decides
 * the destination for that id.
 */
package features.booking_creation.presentation.recipient.creation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kerry.express.th.mobile.tracking.R

/**
 * Where the recipient form goes: the recipient or sender address book, or the location picker.
 */
class BookingCreationRecipientInfoFormFragmentDirections private constructor() {
    companion object {
        /**
         * The method names mention the fragments, but only the action id passed here decides where
         * navigation goes.
         */
        fun actionBookingCreationRecipientInfoFormFragmentToBookingCreationRecipientAddressBookListFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.actionToRecipientAddressBookList)

        fun actionBookingCreationRecipientInfoFormFragmentToBookingCreationSenderAddressBookListFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.actionToSenderAddressBookList)

        fun actionBookingCreationRecipientInfoFormFragmentToLocationSelectFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.actionToLocationSelect)
    }
}
