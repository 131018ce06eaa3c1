/*
 * Animates the scroll position to maxValue at call time, suspending the calling coroutine until
 * finished.
 */
package features.booking_creation.presentation.ship.ship_now

import androidx.compose.foundation.ScrollState

internal suspend fun scrollToEnd49(state: ScrollState) {
    state.animateScrollTo(state.maxValue)
}
