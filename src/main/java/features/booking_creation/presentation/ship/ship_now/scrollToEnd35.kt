/*
 * Animates the given scroll state to its maxValue, as read at call time, suspending until the
 * animation ends.
 */
package features.booking_creation.presentation.ship.ship_now

import androidx.compose.foundation.ScrollState

internal suspend fun scrollToEnd35(state: ScrollState) {
    state.animateScrollTo(state.maxValue)
}
