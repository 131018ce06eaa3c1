/*
 * Animates the pager to the given page; suspends until the scroll animation ends.
 */
package features.kerry.club.presentation.compose.privilege

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState

@OptIn(ExperimentalFoundationApi::class)
suspend fun scrollToPage(pagerState: PagerState, page: Int) {
	pagerState.animateScrollToPage(page)
}
