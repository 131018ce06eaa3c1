/*
 * Holds two composable lambdas as object-level vals, so each one is created once and the same
 * instance is reused wherever it is passed. One shows a "Content" text in surfaceContainerLow
 * using bodyMedium, and the other shows the right arrow tinted with the theme's error color.
 */
package app.dialog

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import ui.theme.surfaceContainerLow

@Suppress("unused")
object ComposableSingletons {

    val contentText: @Composable () -> Unit = {
        Text(
            text = "Content",
            color = surfaceContainerLow,
            style = MaterialTheme.typography.bodyMedium
        )
    }

    val icon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.error,
        )
    }

}
