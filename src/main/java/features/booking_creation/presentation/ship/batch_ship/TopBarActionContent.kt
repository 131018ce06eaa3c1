/*
 * Renders a navigation icon button whose click is passed through a companion helper to the
 * callback given at construction.
 */
package features.booking_creation.presentation.ship.batch_ship

import androidx.compose.runtime.Composable
import app.dialog.NavIconButton

internal class TopBarActionContent(
    private val callback: () -> Unit
) {
    @Composable
    operator fun invoke() {
        NavIconButton { Companion.callback(this.callback) }
    }

    companion object {
        private fun callback(callback: Function0<Unit>) {
            callback.invoke()
        }
    }
}
