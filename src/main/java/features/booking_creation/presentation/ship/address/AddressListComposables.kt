/*
 * Holds a reusable lazy-list item that adds a fixed 16dp vertical gap.
 */
package features.booking_creation.presentation.ship.address

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object AddressListComposables {
    /**
     * It is typed as a LazyItemScope extension, so it can be passed straight to
     * LazyListScope.item.
     */
    val spacerItem: @Composable() (LazyItemScope.() -> Unit) = {
        Spacer(Modifier.height(16.dp))
    }
}
