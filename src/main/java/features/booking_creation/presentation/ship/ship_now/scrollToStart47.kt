/*
 * Returns the scroll state to offset 0 with animation, resuming the caller afterwards.
 */
package features.booking_creation.presentation.ship.ship_now

import androidx.compose.foundation.ScrollState

internal suspend fun scrollToStart47(state: ScrollState) {
    state.animateScrollTo(0)
}
