/*
 * Supplies composable lambdas for the point-history list. Two of them are pull-refresh indicators
 * for UltraSwipeRefresh: a header for refreshing and a footer for loading more. Both play the
 * R.raw.refresh Lottie animation. The third is a per-index list item.
 */
package features.kerry.club.presentation.compose.point

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kerry.express.th.mobile.tracking.R
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.king.ultraswiperefresh.UltraSwipeRefreshState
import com.king.ultraswiperefresh.indicator.lottie.LottieRefreshFooter
import com.king.ultraswiperefresh.indicator.lottie.LottieRefreshHeader
import theme.md_theme_light_outlineVariant

object PointHistoryComposables {

    internal val headerIndicator: @Composable (state: UltraSwipeRefreshState) -> Unit = { state ->
        LottieRefreshHeader(state = state, spec = LottieCompositionSpec.RawRes(R.raw.refresh))
    }

    /**
     * Same animation as the header, with 2dp vertical padding around the footer.
     */
    internal val footerIndicator: @Composable (state: UltraSwipeRefreshState) -> Unit = { state ->
        LottieRefreshFooter(state = state, modifier = Modifier.padding(vertical = 2.dp), spec = LottieCompositionSpec.RawRes(R.raw.refresh))
    }

    /**
     * Draws skeletonItem for each index and adds an inset divider under every index except 9.
     */
    internal val itemDivider: @Composable LazyItemScope.(index: Int) -> Unit = { index ->
        skeletonItem()
        if (index != 9) {
            Divider(modifier = Modifier.padding(horizontal = 16.dp), color = md_theme_light_outlineVariant)
        }
    }
}
