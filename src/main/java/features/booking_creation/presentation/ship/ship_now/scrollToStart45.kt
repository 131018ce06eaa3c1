/*
 * Suspends while animating the scroll state to its start, pixel offset 0.
 */
package features.booking_creation.presentation.ship.ship_now

import androidx.compose.foundation.ScrollState

internal suspend fun scrollToStart45(state: ScrollState) {
    state.animateScrollTo(0)
}
