/*
 * Scrolls the state to its end offset, maxValue, with animation, returning once the animation
 * stops.
 */
package features.booking_creation.presentation.ship.ship_now

import androidx.compose.foundation.ScrollState

internal suspend fun scrollToEnd46(state: ScrollState) {
    state.animateScrollTo(state.maxValue)
}
