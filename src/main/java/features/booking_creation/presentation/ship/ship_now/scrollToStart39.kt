/*
 * Animates the given scroll state back to offset 0, suspending until the animation ends.
 */
package features.booking_creation.presentation.ship.ship_now

import androidx.compose.foundation.ScrollState

internal suspend fun scrollToStart39(state: ScrollState) {
    state.animateScrollTo(0)
}
