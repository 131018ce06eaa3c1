/*
 * Fixed fallback LayoutContext with a Density(1f, 1f), a zero packed size and left-to-right
 * direction, used as ScopedDensity's starting scope.
 */
package app.ui.layer

import androidx.compose.ui.unit.LayoutDirection
import app.graphics.unit.PackedSize
import app.ui.unit.Density
import app.ui.unit.LayoutNode2

internal object DefaultDrawScope : LayoutContext {
    override val density: LayoutNode2 = Density(1f, 1f)
    override val size: Long = PackedSize.Zero
    override val layoutDirection: LayoutDirection = LayoutDirection.Ltr
}
