package features.booking_creation.presentation.ship.success

import T2.d_2
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

/**
 * Same painter and tint as the share and download icons, so all three look identical.
 */
internal object ItemIconContent {
    @Composable
    fun Content() {
        Icon(
            painter = painterResource(d_2.H),
            contentDescription = null,
            tint = Color.g()
        )
    }
}
