// Stand-in for UltraSwipeRefresh (Compose pull-to-refresh library, not served): a box that refreshes when pulled down at its top and loads more when pushed up at its end, showing the given indicators meanwhile.
package com.king.ultraswiperefresh

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll

/** How the content moves while an indicator shows. */
enum class NestedScrollMode { Translate, Fixed, FixedContent, FixedBehind }

/** Whether a refresh or a load-more is running; the caller sets both. */
class UltraSwipeRefreshState(isRefreshing: Boolean, isLoading: Boolean) {
    var isRefreshing: Boolean by mutableStateOf(isRefreshing)
    var isLoadingMore: Boolean by mutableStateOf(isLoading)
}

private const val TRIGGER_DISTANCE = 120f

/**
 * headerScrollMode and footerScrollMode are ignored and the content never moves, where the library
 * shifts content or indicators by those modes.
 */
@Composable
fun UltraSwipeRefresh(
    state: UltraSwipeRefreshState,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit,
    modifier: Modifier = Modifier,
    headerScrollMode: NestedScrollMode = NestedScrollMode.Translate,
    footerScrollMode: NestedScrollMode = NestedScrollMode.Translate,
    refreshEnabled: Boolean = true,
    loadMoreEnabled: Boolean = true,
    headerIndicator: @Composable (UltraSwipeRefreshState) -> Unit = {},
    footerIndicator: @Composable (UltraSwipeRefreshState) -> Unit = {},
    content: @Composable () -> Unit
) {
    val refresh by rememberUpdatedState(onRefresh)
    val loadMore by rememberUpdatedState(onLoadMore)
    val canRefresh by rememberUpdatedState(refreshEnabled)
    val canLoadMore by rememberUpdatedState(loadMoreEnabled)
    // Starts a refresh or load-more mid-drag once leftover drag passes 120 pixels, where the
    // library waits for the finger to lift past its threshold.
    val connection = remember(state) {
        object : NestedScrollConnection {
            var pulled = 0f

            override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
                if (source != NestedScrollSource.Drag || state.isRefreshing || state.isLoadingMore) return Offset.Zero
                pulled += available.y
                if (pulled > TRIGGER_DISTANCE && canRefresh) {
                    pulled = 0f
                    state.isRefreshing = true
                    refresh()
                } else if (pulled < -TRIGGER_DISTANCE && canLoadMore) {
                    pulled = 0f
                    state.isLoadingMore = true
                    loadMore()
                }
                return Offset.Zero
            }

            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                if (available.y == 0f || (pulled > 0f) != (available.y > 0f)) pulled = 0f
                return Offset.Zero
            }
        }
    }
    Box(modifier = modifier.nestedScroll(connection)) {
        content()
        // Indicators show only while a refresh or load-more runs, never during the pull.
        if (state.isRefreshing && refreshEnabled) {
            Box(modifier = Modifier.align(Alignment.TopCenter)) { headerIndicator(state) }
        }
        if (state.isLoadingMore && loadMoreEnabled) {
            Box(modifier = Modifier.align(Alignment.BottomCenter)) { footerIndicator(state) }
        }
    }
}
