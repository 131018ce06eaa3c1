/*
 * Wraps Material 3 top bars and tab rows in the app's own signatures. TopAppBar and TitleBar both
 * render a centered bar with the title in titleMedium. TitleBar makes the bar's container
 * transparent so its gradient background shows through. TopBar forwards to TopAppBar. TabBar
 * chooses between Material's scrollable row and the index-taking TabRow, which the stateful TabRow
 * overload also drives from remembered state.
 */
package app.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Centered top bar: title, navigation icon, actions. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopAppBar(
    title: String,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {}
) {
    // The slots are passed straight through, so the empty default lambdas leave the navigation and
    // action areas blank.
    CenterAlignedTopAppBar(
        title = { Text(title, style = MaterialTheme.typography.titleMedium) },
        navigationIcon = navigationIcon,
        actions = actions
    )
}

@Composable
fun TopBar(
    title: String,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {}
) {
    // Draws the same bar under a second name, so any change to TopAppBar reaches both.
    TopAppBar(title, navigationIcon, actions)
}

/** Top bar drawn over a horizontal gradient of colors, with white title and icons. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TitleBar(
    title: String,
    colors: List<Color>,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {}
) {
    // The gradient is drawn by the modifier behind the bar, and containerColor is transparent so
    // the bar's own fill does not cover it.
    CenterAlignedTopAppBar(
        title = { Text(title, style = MaterialTheme.typography.titleMedium) },
        modifier = Modifier.background(Brush.horizontalGradient(colors)),
        navigationIcon = navigationIcon,
        actions = actions,
        colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
            containerColor = Color.Transparent,
            titleContentColor = Color.White,
            navigationIconContentColor = Color.White,
            actionIconContentColor = Color.White
        )
    )
}

/** Tabs whose selection the caller holds. */
@Composable
fun TabRow(tabs: List<String>, selectedIndex: Int, onSelect: (Int) -> Unit) {
    // Material's TabRow is written out in full because the unqualified name would resolve to this
    // file's own TabRow functions.
    androidx.compose.material3.TabRow(selectedTabIndex = selectedIndex) {
        tabs.forEachIndexed { index, name ->
            Tab(selected = index == selectedIndex, onClick = { onSelect(index) }, text = { Text(name) })
        }
    }
}

/** Tabs that keep their own selection, starting on the first, and report each tap. */
@Composable
fun TabRow(statusList: List<String>, onClickItem: (Int) -> Unit) {
    // Selection starts at index 0 and survives recomposition. It is held with remember, not
    // rememberSaveable, so it resets after a configuration change.
    var selected by remember { mutableIntStateOf(0) }
    // Local state changes before the caller is told of the tap, so the highlight moves even if
    // onClickItem does nothing.
    TabRow(tabs = statusList, selectedIndex = selected, onSelect = { selected = it; onClickItem(it) })
}

/** Tabs of a pager; scrollable when the names may not fit. */
@Composable
fun TabBar(tabNames: List<String>, selectedIndex: Int, scrollable: Boolean, onTabClick: (Int) -> Unit) {
    if (scrollable) {
        // An edgePadding of 0 lines the first tab up with the row's start instead of using the
        // default inset.
        ScrollableTabRow(selectedTabIndex = selectedIndex, edgePadding = 0.dp) {
            tabNames.forEachIndexed { index, name ->
                Tab(selected = index == selectedIndex, onClick = { onTabClick(index) }, text = { Text(name) })
            }
        }
    } else {
        // Resolves to the stateless overload, because the Int argument matches its selectedIndex
        // parameter.
        TabRow(tabNames, selectedIndex, onTabClick)
    }
}

/** Small tinted label. */
@Composable
fun TagBadge(text: String) {
    // Modifiers apply in order, so the first padding spaces badges apart outside the tint. The
    // background covers only what follows it, and the second padding sits inside the tint around
    // the text.
    Text(
        text,
        modifier = Modifier
            .padding(end = 4.dp, top = 4.dp)
            .background(MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.15f))
            .padding(horizontal = 6.dp, vertical = 2.dp),
        color = MaterialTheme.colorScheme.primary,
        style = MaterialTheme.typography.labelSmall
    )
}
