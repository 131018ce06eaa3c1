/*
 * Fades content through a clipping graphics layer, skipping the layer when alpha is exactly 1.0f.
 */
package app.ui.layer

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

fun Modifier.applyAlpha(alpha: Float): Modifier {
    return if (alpha == 1.0f) this
    else graphicsLayer(alpha = alpha, clip = true)
}
