/*
 * Animates a pager to the given page. It must be called from a coroutine because
 * animateScrollToPage suspends.
 */
package features.booking_creation.presentation.ship.address

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState

@OptIn(ExperimentalFoundationApi::class)
internal suspend fun scrollPagerToPage(pagerState: PagerState, page: Int) {
    pagerState.animateScrollToPage(page = page)
}
