/*
 * Holds reusable composable lambdas for the batch ship list: a no-op content slot, fixed-height
 * spacers typed as LazyItemScope extensions for use as lazy list items, and a preview that renders
 * ShipAddressCard with sample values.
 */
package features.booking_creation.presentation.ship.batch_ship

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object BatchShipLambdas {
    /**
     * Renders nothing. Each read returns the same lambda instance, since object properties are
     * initialized once.
     */
    val emptyContent: @Composable () -> Unit = {

    }


    val itemSpacer200: @Composable (LazyItemScope.() -> Unit) = {
        Spacer(modifier = Modifier.height(200.dp))
    }

    val itemSpacer16First: @Composable (LazyItemScope.() -> Unit) = {
        Spacer(modifier = Modifier.height(16.dp))
    }

    val itemSpacer16Second: @Composable (LazyItemScope.() -> Unit) = {
        Spacer(modifier = Modifier.height(16.dp))
    }

    /**
     * Fixed sample values render the card without real booking data.
     */
    val shipAddressCardPreview: (@Composable () -> Unit) = @Composable {
        ShipAddressCard(
            index = "1",
            name = "John Doe",
            phone = "0123456789",
            address = "123 Main St, Anytown, CA 12345",
            flowItems = listOf("Item 1", "Item 2", "Itemdsfad 3", "Item 2", "Itdafafaem 3", "Item 2", "Item 3"),
            selectedCod = "$10.00"
        )
    }

}
