/*
 * A suspending job that, when invoked, jumps the given list state to item index 6 without
 * animation. Its CoroutineScope argument is unused.
 */
package features.booking_creation.presentation.ship.batch_ship

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

internal class ScrollToGuideItemJob(
    private val state: LazyListState,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(
        value: CoroutineScope,
    ) {
        state.scrollToItem(6)
    }
}
