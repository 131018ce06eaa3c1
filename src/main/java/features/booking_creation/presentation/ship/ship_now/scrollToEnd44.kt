/*
 * Animates scrolling to the end by targeting maxValue, read once at call time, and suspends until
 * done.
 */
package features.booking_creation.presentation.ship.ship_now

import androidx.compose.foundation.ScrollState

internal suspend fun scrollToEnd44(state: ScrollState) {
    state.animateScrollTo(state.maxValue)
}
