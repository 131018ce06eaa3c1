/*
 * Animates scrolling back to the top, offset 0, and suspends until that animation finishes.
 */
package features.booking_creation.presentation.ship.ship_now

import androidx.compose.foundation.ScrollState

internal suspend fun scrollToStart50(state: ScrollState) {
    state.animateScrollTo(0)
}
