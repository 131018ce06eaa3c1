package app.ui.swiperefresh

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.king.ultraswiperefresh.UltraSwipeRefreshState

/**
 * Create an [UltraSwipeRefreshState] that is remembered across compositions.
 * @return A remembered [UltraSwipeRefreshState]
 */
@Composable
fun rememberUltraSwipeRefreshState(): UltraSwipeRefreshState {
    // Remembered so that refreshing and loading flags survive recomposition. Both flags start
    // false, so nothing shows as refreshing on first composition.
    return remember {
        UltraSwipeRefreshState(
                isRefreshing = false,
                isLoading = false
        )
    }
}
