/*
 * Holds a click callback and renders NavIconButton with that callback as its click handler.
 */
package features.booking_creation.presentation.ship.ship_now

import androidx.compose.runtime.Composable
import app.dialog.NavIconButton

private class GarsaLinButtonLambda(
    val callback: () -> Unit
) {
    @Composable
    fun renderButton() {
        NavIconButton(
            onClick = callback
        )
    }
}
