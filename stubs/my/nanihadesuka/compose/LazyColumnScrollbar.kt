// Stand-in for the Compose LazyColumnScrollbar library (not served): a thumb at the list's right edge that follows its scroll.
package my.nanihadesuka.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class ScrollbarSettings(
    val enabled: Boolean = true,
    val alwaysShowScrollbar: Boolean = false,
    val thumbThickness: Dp = 6.dp,
    val thumbUnselectedColor: Color = Color(0xFF2A59B6),
    val thumbSelectedColor: Color = Color(0xFF5281CA),
) {
    companion object {
        val Default = ScrollbarSettings()
    }
}

@Composable
fun LazyColumnScrollbar(
    state: LazyListState,
    modifier: Modifier = Modifier,
    settings: ScrollbarSettings = ScrollbarSettings.Default,
    content: @Composable () -> Unit
) {
    BoxWithConstraints(modifier = modifier) {
        content()
        val info = state.layoutInfo
        val total = info.totalItemsCount
        val visible = info.visibleItemsInfo.size
        val show = settings.enabled && total > 0 && visible < total && (settings.alwaysShowScrollbar || state.isScrollInProgress)
        if (show) {
            val fraction = visible.toFloat() / total
            val start = state.firstVisibleItemIndex.toFloat() / total
            // Unlike the library, this thumb takes no touch input, so it cannot be dragged to
            // scroll the list, and it has no minimum length when there are many items.
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(y = maxHeight * start)
                    .width(settings.thumbThickness)
                    .height(maxHeight * fraction)
                    .background(
                        if (state.isScrollInProgress) settings.thumbSelectedColor else settings.thumbUnselectedColor,
                        RoundedCornerShape(settings.thumbThickness / 2)
                    )
            )
        }
    }
}
