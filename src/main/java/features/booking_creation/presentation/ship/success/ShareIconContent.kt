/*
 * Draws the ship-success action drawable in white with no content description. Screen readers skip
 * it, so any label has to come from elsewhere.
 */
package features.booking_creation.presentation.ship.success

import kerry.express.th.mobile.tracking.R
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

internal object ShareIconContent {
    @Composable
    fun Content() {
        Icon(
            painter = painterResource(R.drawable.ic_ship_success_action),
            contentDescription = null,
            tint = Color.White
        )
    }
}
