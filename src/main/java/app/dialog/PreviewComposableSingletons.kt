/*
 * Keeps a single composable lambda as an internal object-level val: the auto-mirrored right arrow
 * tinted with the theme's error color. It is built once and can be reused only within this module.
 */
package app.dialog

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

@Suppress("unused")
internal object PreviewComposableSingletons {

    val icon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.error
        )
    }
}
