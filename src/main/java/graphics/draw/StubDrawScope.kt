/*
 * CanvasWrapper in which nearly every primitive throws UnsupportedOperationException, so any real
 * drawing, clipping, transform, layer or save/restore call fails at runtime. Only drawRectangle
 * and clipRectangle return without throwing here. Both hand this object to DrawScopeDefaults
 * instead of doing the work themselves. They return normally only if DrawScopeDefaults never calls
 * back into one of the throwing methods of this class.
 */
package graphics.draw

import androidx.compose.ui.graphics.Path
import app.util.geometry.Rect2
import app.util.half.CanvasWrapper
import app.util.half.DrawScopeDefaults
import app.util.half.ImageBitmap
import app.util.half.Paint2

// Placeholder canvas: every operation except the two delegating defaults is unsupported.
class StubDrawScope : CanvasWrapper {
    /**
     * Throws unconditionally; the edges and clipOp are never read.
     */
    override fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) { throw UnsupportedOperationException() }
    override fun clipPath(path: Path, clipOp: Int) { throw UnsupportedOperationException() }
    override fun translate(dx: Float, dy: Float) { throw UnsupportedOperationException() }
    override fun scale(sx: Float, sy: Float) { throw UnsupportedOperationException() }
    override fun drawRoundRect(left: Float, top: Float, right: Float, bottom: Float, radiusX: Float, radiusY: Float, paint: Paint2) { throw UnsupportedOperationException() }
    override fun drawLine(p1: Long, p2: Long, paint: Paint2) { throw UnsupportedOperationException() }
    override fun drawCircle(center: Long, radius: Float, paint: Paint2) { throw UnsupportedOperationException() }

    /**
     * Passes itself as the target canvas, so any primitive the default invokes lands on the
     * overrides in this class, most of which throw.
     */
    override fun drawRectangle(rect: Rect2, paint: Paint2) =
        DrawScopeDefaults.drawRectangle(this, rect, paint)

    /**
     * Both save and restore throw, so no caller can push or pop canvas state on this object.
     */
    override fun save() { throw UnsupportedOperationException() }
    override fun restore() { throw UnsupportedOperationException() }
    override fun drawImageRect(image: ImageBitmap, srcOffset: Long, srcSize: Long, dstOffset: Long, dstSize: Long, paint: Paint2) { throw UnsupportedOperationException() }
    override fun rotate(degrees: Float) { throw UnsupportedOperationException() }
    override fun saveLayer(bounds: Rect2, paint: Paint2) { throw UnsupportedOperationException() }
    override fun drawImage(image: ImageBitmap, topLeft: Long, paint: Paint2) { throw UnsupportedOperationException() }
    override fun enableZ() { throw UnsupportedOperationException() }
    override fun drawPath(path: Path, paint: Paint2) { throw UnsupportedOperationException() }
    override fun disableZ() { throw UnsupportedOperationException() }
    /**
     * Throws before the matrix is read, whatever its length.
     */
    override fun concat(matrix: FloatArray) { throw UnsupportedOperationException() }
    override fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: Paint2) { throw UnsupportedOperationException() }

    /**
     * Delegates the same way as drawRectangle and depends on the same callbacks into this object.
     */
    override fun clipRectangle(rect: Rect2, clipOp: Int) =
        DrawScopeDefaults.clipRectangle(this, rect, clipOp)

    override fun drawArc(left: Float, top: Float, right: Float, bottom: Float, startAngle: Float, sweepAngle: Float, useCenter: Boolean, paint: Paint2) { throw UnsupportedOperationException() }
}
