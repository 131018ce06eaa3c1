/*
 * A suspending job that, when invoked, animates the given list state back to the first item. Its
 * CoroutineScope argument is unused.
 */
package features.booking_creation.presentation.ship.batch_ship

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

internal class ScrollToTopOnGuideJob(
    private val state: LazyListState,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(
        value: CoroutineScope,
    ) {
        state.animateScrollToItem(0)
    }
}
