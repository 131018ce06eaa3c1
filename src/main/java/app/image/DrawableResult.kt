/*
 * Pairs a loaded drawable with a flag marking it as a placeholder.
 */
package app.image

import android.graphics.drawable.Drawable

internal data class DrawableResult(
    val drawable: Drawable,
    val isPlaceholder: Boolean,
)
