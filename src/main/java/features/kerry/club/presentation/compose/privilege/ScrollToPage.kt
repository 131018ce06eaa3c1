package features.kerry.club.presentation.compose.privilege

import androidx.compose.foundation.pager.PagerState

/**
 * Animates rather than jumps, so this suspends until the scroll finishes and must run in a
 * coroutine.
 */
suspend fun scrollToPage(pagerState: PagerState, page: Int) {
	pagerState.animateScrollToPage(page)
}
