/*
 * Jumps the held LazyListState to the seventh item (zero-based index 6), with no animation, each
 * time it is invoked.
 */
package features.booking_creation.presentation.ship.batch_ship

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

internal class ScrollToItem6Action31(
    private val state: LazyListState
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // scroll the list to item 6
        state.scrollToItem(6)
    }
}
