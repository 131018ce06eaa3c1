package features.booking_creation.presentation.recipient.creation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kerry.express.th.mobile.tracking.R.id as NavActionIds

class RecipientFormDependencies {
    companion object {
        /**
         * These getters are computed, so every read builds a new NavDirections object.
         */
        val primaryProvider: NavDirections
            get() = ActionOnlyNavDirections(NavActionIds.primaryAction)
        val secondaryProvider: NavDirections
            get() = ActionOnlyNavDirections(NavActionIds.secondaryAction)
        val defaultProvider: NavDirections
            get() = ActionOnlyNavDirections(NavActionIds.defaultAction)

    }
}
