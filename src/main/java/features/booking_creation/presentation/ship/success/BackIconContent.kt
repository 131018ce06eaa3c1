/*
 * Draws the standard back-arrow vector icon. Its tint follows the theme's onSurface colour, so it
 * contrasts with whatever surface it is placed on.
 */
package features.booking_creation.presentation.ship.success

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

internal object BackIconContent {
    @Composable
    fun Content() {
        Icon(
            imageVector = Icons.Default.ArrowBack,
            contentDescription = "back",
            tint = MaterialTheme.colorScheme.onSurface
        )
    }
}
