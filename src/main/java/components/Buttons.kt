/*
 * Thin Compose wrappers that fix the look of top bars and buttons. TopAppBar and TextButton reuse
 * Material3 names, so a file that imports both must qualify one of them, as TextButton itself does
 * when it calls the Material3 version.
 */
package components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Back arrow of the top bars. */
@Composable
fun NavIconButton(onPopBack: () -> Unit) {
    IconButton(onClick = onPopBack) {
        // A null contentDescription leaves the back arrow without a spoken label for screen
        // readers.
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
    }
}

/** Centered top bar with a navigation icon and optional actions. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppTopBar(
    title: String,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {}
) {
    CenterAlignedTopAppBar(
        title = { Text(title, style = MaterialTheme.typography.titleMedium) },
        navigationIcon = navigationIcon,
        actions = actions
    )
}

/**
 * Passes only the title and navigation icon, so a bar built here never has actions.
 */
@Composable
fun TopAppBar(title: String, navIcon: @Composable () -> Unit = {}) {
    AppTopBar(title = title, navigationIcon = navIcon)
}

/** Full-width filled button at the foot of a form. */
@Composable
fun PrimaryButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) {
    // The caller's modifier comes first; full width and a 48 dp height are added after it.
    Button(onClick = onClick, modifier = modifier.fillMaxWidth().height(48.dp), enabled = enabled) {
        Text(text)
    }
}

@Composable
fun TextButton(text: String, onClick: () -> Unit) {
    // Fully qualified because the unqualified name would call this same function again.
    androidx.compose.material3.TextButton(onClick = onClick) {
        Text(text, color = MaterialTheme.colorScheme.primary)
    }
}
