package app.dialog

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * Shares preview icon lambdas so previews reuse one instance per composable.
 */
@Suppress("unused")
internal object PreviewComposableSingletons {

    /**
     * Matches the icon in ComposableSingletons so previews render the same glyph and tint.
     */
    val icon: @Composable () -> Unit = {
        Icon(
            imageVector = o0.b_2.a(m0.b_2.a.a()),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.F
        )
    }
}
