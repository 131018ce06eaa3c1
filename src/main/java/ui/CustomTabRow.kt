/*
 * Draws one tab per name in a fixed or scrolling row. A click reports the tab's index, and the
 * caller moves selectedIndex.
 */
package ui

import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Tabs over a pager on the given background; scrollable when the names may not fit. */
@Composable
fun CustomTabRow(
    tabNames: List<String>,
    selectedIndex: Int,
    scrollable: Boolean,
    containerColor: Color,
    onTabClick: (Int) -> Unit
) {
    // Shared by both rows; a tab shows as selected when its index equals selectedIndex.
    val tabs = @Composable {
        tabNames.forEachIndexed { index, name ->
            Tab(selected = index == selectedIndex, onClick = { onTabClick(index) }, text = { Text(name) })
        }
    }
    if (scrollable) {
        // No edge padding, so the first tab starts at the row's edge.
        ScrollableTabRow(selectedTabIndex = selectedIndex, containerColor = containerColor, edgePadding = 0.dp, tabs = tabs)
    } else {
        TabRow(selectedTabIndex = selectedIndex, containerColor = containerColor, tabs = tabs)
    }
}
