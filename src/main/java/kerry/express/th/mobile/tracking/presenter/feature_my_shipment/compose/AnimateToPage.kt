package kerry.express.th.mobile.tracking.presenter.feature_my_shipment.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState

/**
 * Animates the pager to the target page.
 *
 * @param pagerState current pager state
 * @param page target page index
 */
@OptIn(ExperimentalFoundationApi::class)
private suspend fun animateToPage(pagerState: PagerState, page: Int) {
    // Suspends until the scroll animation settles, so callers resume only once the pager has
    // reached the page.
    pagerState.animateScrollToPage(page)
}
