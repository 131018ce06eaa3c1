/*
 * Supplies three fixed navigation directions, each an action-only NavDirections with no arguments
 * that wraps a different action id. Every getter access builds a new instance.
 */
package features.booking_creation.presentation.recipient.creation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kerry.express.th.mobile.tracking.R

class RecipientFormDependencies {
    companion object {
        val primaryProvider: NavDirections
            get() = ActionOnlyNavDirections(R.id.primaryAction)
        val secondaryProvider: NavDirections
            get() = ActionOnlyNavDirections(R.id.secondaryAction)
        val defaultProvider: NavDirections
            get() = ActionOnlyNavDirections(R.id.defaultAction)

    }
}
