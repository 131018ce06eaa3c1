/*
 * Suspends while animating the scroll state to maxValue, the furthest offset it currently allows.
 */
package features.booking_creation.presentation.ship.ship_now

import androidx.compose.foundation.ScrollState

internal suspend fun scrollToEnd37(state: ScrollState) {
    state.animateScrollTo(state.maxValue)
}
