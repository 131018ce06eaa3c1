/*
 * Emits no UI, giving an empty composable for slots that need one.
 */
package features.booking_creation.presentation.ship.success

import androidx.compose.runtime.Composable

internal object PlaceholderContent {
    @Composable
    fun Content() = Unit
}
