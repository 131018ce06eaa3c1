/*
 * Converts 10 dp to pixels with DimensionUtils.dpToPx and animates the scroll state to that
 * offset, suspending meanwhile.
 */
package features.booking_creation.presentation.ship.ship_now

import androidx.compose.foundation.ScrollState
import app.util.DimensionUtils

internal suspend fun scrollToTenDp48(state: ScrollState) {
    state.animateScrollTo(DimensionUtils.dpToPx(10))
}
