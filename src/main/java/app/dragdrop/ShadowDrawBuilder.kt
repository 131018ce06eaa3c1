/*
 * Adapts a Compose draw lambda into a platform drag shadow. The system asks for shadow metrics and
 * then draws. Each draw replays the lambda on the platform canvas, wrapped for Compose.
 */
package app.dragdrop

import android.graphics.Canvas
import android.graphics.Point
import android.view.View
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas as ComposeCanvas
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class ShadowDrawBuilder(
    private val node: Density,
    private val size: Size,
    private val draw: DrawScope.() -> Unit) : View.DragShadowBuilder() {

    override fun onDrawShadow(canvas: Canvas) {
        // Layout direction is fixed to left-to-right, and the stored Size is passed without
        // conversion.
        CanvasDrawScope().draw(node, LayoutDirection.Ltr, ComposeCanvas(canvas), size, draw)
    }

    override fun onProvideShadowMetrics(size: Point, center: Point) {
        // this.size is read first because the Point parameter named size hides the field.
        val shadowSize = this.size
        with(node) {
            // The stored size is treated as pixels: toDp then roundToPx with the same density only
            // rounds it, so a width of 100.6 gives 101.
            size.set(shadowSize.width.toDp().roundToPx(), shadowSize.height.toDp().roundToPx())
        }
        // The touch point is the shadow's center, and integer division rounds down: a 101 by 50
        // shadow gives a center of (50, 25).
        center.set(size.x / 2, size.y / 2)
    }
}
