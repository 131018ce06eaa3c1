package features.booking_creation.presentation.ship.batch_ship

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the list state it was built with, so each invocation moves that same list.
 */
internal class ScrollToTopAction27(
    private val state: LazyListState
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // scroll the list to the first item
        state.scrollToItem(0)
    }
}
