/*
 * Animates scrolling to maxValue as read at call time, the end.
 */
package features.booking_creation.presentation.ship.ship_now

import androidx.compose.foundation.ScrollState

internal suspend fun ScrollState.scrollToMax() {
    animateScrollTo(maxValue)
}
