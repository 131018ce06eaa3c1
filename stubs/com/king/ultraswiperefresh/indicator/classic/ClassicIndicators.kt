// Stand-in for UltraSwipeRefresh (Compose pull-to-refresh library, not served): the plain spinner indicators.
package com.king.ultraswiperefresh.indicator.classic

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.king.ultraswiperefresh.UltraSwipeRefreshState

/**
 * Ignores state and shows just a spinner; the library's classic header also shows status text and
 * an arrow.
 */
@Composable
fun ClassicRefreshHeader(state: UltraSwipeRefreshState, modifier: Modifier = Modifier) {
    Spinner(modifier)
}

@Composable
fun ClassicRefreshFooter(state: UltraSwipeRefreshState, modifier: Modifier = Modifier) {
    Spinner(modifier)
}

@Composable
private fun Spinner(modifier: Modifier) {
    Box(modifier = modifier.fillMaxWidth().padding(vertical = 12.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(modifier = Modifier.size(24.dp), strokeWidth = 2.dp)
    }
}
