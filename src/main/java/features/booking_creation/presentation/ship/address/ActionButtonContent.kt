/*
 * Wraps a click callback so a composable can show it as a NavIconButton.
 */
package features.booking_creation.presentation.ship.address

import androidx.compose.runtime.Composable
import app.dialog.NavIconButton

internal class ActionButtonContent(
    private val action:()->Unit
) {
    @Composable
    fun content(){
        NavIconButton(action)
    }
}
