/*
 * Density, layout direction and packed size that a drawer reads from.
 */
package app.ui.layer

import androidx.compose.ui.unit.LayoutDirection
import app.ui.unit.LayoutNode2

interface LayoutContext {
    val density: LayoutNode2
    val layoutDirection: LayoutDirection
    val size: Long
}
