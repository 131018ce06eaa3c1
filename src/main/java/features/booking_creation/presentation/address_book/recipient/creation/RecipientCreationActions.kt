package features.booking_creation.presentation.address_book.recipient.creation

import androidx.navigation.NavDirections
import androidx.navigation.ActionOnlyNavDirections
import kerry.express.th.mobile.tracking.R

/**
 * Accessors for the navigation actions of the recipient list.
 */
class RecipientCreationActions {
    companion object {
        /**
         * Each call returns a new directions object, so callers never share navigation state.
         */
        fun provideListAction(): NavDirections = ActionOnlyNavDirections(R.id.action_to_recipient_list)

        /** To the location picker, which answers under "KEY_BACK_LOCATION_SELECT". */
        fun locationSelect(): NavDirections = ActionOnlyNavDirections(R.id.actionToLocationSelect)
    }
}
