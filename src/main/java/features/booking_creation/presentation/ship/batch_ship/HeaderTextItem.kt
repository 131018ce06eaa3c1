/*
 * Shows a single line of text from a State<String>, indented 12dp, in the titleSmall style with
 * the onSurface color. It recomposes when the state changes, and its LazyItemScope argument is
 * unused.
 */
package features.booking_creation.presentation.ship.batch_ship

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material3.MaterialTheme

internal class HeaderTextItem(
    private val text: State<String>,
) {
    @Composable
    fun renderContent(item: LazyItemScope) {
        Text(
            text = text.value,
            modifier = Modifier.padding(start = 12.dp),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleSmall,
        )
    }
}
