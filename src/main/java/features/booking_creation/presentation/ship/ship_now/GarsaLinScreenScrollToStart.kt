/*
 * Animates scrolling back to offset zero, the start of content.
 */
package features.booking_creation.presentation.ship.ship_now

import androidx.compose.foundation.ScrollState

internal suspend fun ScrollState.scrollToStart() {
    animateScrollTo(0)
}
