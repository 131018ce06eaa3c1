/*
 * Shows a navigation icon button that calls the supplied onDismiss lambda when tapped.
 */
package features.booking_creation.presentation.ship.batch_ship.add

import androidx.compose.runtime.Composable
import components.NavIconButton

class OnDismissWrapper(
    private val onDismiss: () -> Unit
) {
    @Composable
    fun Content() {
        NavIconButton(
            onPopBack = onDismiss
        )
    }
}
