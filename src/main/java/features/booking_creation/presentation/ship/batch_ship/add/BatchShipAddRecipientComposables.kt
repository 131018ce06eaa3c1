/*
 * Holds a single composable lambda value, content, inside a singleton object.
 */
package features.booking_creation.presentation.ship.batch_ship.add

import androidx.compose.runtime.Composable

object BatchShipAddRecipientComposables {
    val content = @Composable {
    }
}
