/*
 * Animates the scroll state to a pixel offset equal to 10 dp, converted by DimensionUtils.dpToPx,
 * then resumes.
 */
package features.booking_creation.presentation.ship.ship_now

import androidx.compose.foundation.ScrollState
import app.util.DimensionUtils

internal suspend fun scrollToTenDp43(state: ScrollState) {
    state.animateScrollTo(DimensionUtils.dpToPx(10))
}
