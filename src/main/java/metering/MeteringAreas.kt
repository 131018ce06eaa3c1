/*
 * Turns a tap point on the camera preview into a single Camera.Area for focus or metering. A
 * matrix maps the point into the camera's -1000..1000 area space, and the result is checked
 * against that range. The point is then widened into a 100-unit square whose edges are clamped to
 * the same range, and the area gets weight 1000.
 */
package metering

import android.graphics.Matrix
import android.graphics.Rect
import android.hardware.Camera
import app.focus.FocalRequest
import app.focus.PointF2
import io.fotoapparat.parameter.Resolution

private fun mapPoint(point: PointF2, previewResolution: Resolution, displayOrientation: Float, frontCamera: Boolean): PointF2 {
    val matrix = Matrix().configureMatrix(previewResolution, displayOrientation, frontCamera)
    val array = floatArrayOf(point.x, point.y)
    matrix.mapPoints(array)
    return PointF2(x = checkCoordinate(array[0]), y = checkCoordinate(array[1]))
}

/**
 *  1/ Scale between 0 and 2000    = scale(2000/ previewWidth, 2000/ previewHeight)
 *  2/ Shift point between -1000 and 1000   = translate(-1000, -1000)
 *  3/ Align camera orientation with sensor orientation  = rotate(-getDisplayOrientation())
 *  4/ Mirror matrix for frontCamera  = scale(-1, 1) (if front)
 */
private fun Matrix.configureMatrix(resolution: Resolution,
                                   displayOrientation: Float,
                                   frontCamera: Boolean): Matrix {
    // Example: a 1920-wide preview gives 2000/1920 ≈ 1.04, so x = 960 scales to 1000, and the
    // translate below moves it to 0, the centre.
    val coefScaleX = 2000F / resolution.width
    val coefScaleY = 2000F / resolution.height

    postScale(coefScaleX, coefScaleY)

    postTranslate(-1000F, -1000F)

    // Rotation turns about the origin, which is the preview centre after the translate, so a
    // centred point stays at 0,0.
    postRotate(-displayOrientation)

    val scaleX = if (frontCamera) -1F else 1F

    postScale(scaleX, 1F)

    return this
}

private fun checkCoordinate(point: Float): Float {
    // Throws IllegalArgumentException when a mapped point leaves -1000..1000, rather than clamping
    // as toCoordinate does.
    require (point in -1000F..1000F) { "Point value should be between -1000.0 and 1000.0. Was $point" }
    return point
}

private fun Float.toCoordinate(): Int {
    val point = clamp(this, -1000F, 1000F)
    return point.toInt()
}

private fun clamp(x: Float, min: Float, max: Float): Float {
    return Math.max(min, Math.min(x, max))
}

private fun FocalRequest.toFocusRect(displayOrientation: Float,
                                     frontCamera: Boolean): Rect {
    return  mapPoint(
        point = point,
        previewResolution = previewResolution,
        displayOrientation = displayOrientation,
        frontCamera = frontCamera
    ).toFocusRect()
}

private fun PointF2.toFocusRect(): Rect {
    // This is the square's half-width: a point at x = 980 gives edges 930 and 1030, and the right
    // edge is clamped to 1000.
    val size = 50F
    return Rect(
        (x - size).toCoordinate(),
        (y - size).toCoordinate(),
        (x + size).toCoordinate(),
        (y + size).toCoordinate()
    )
}

fun createMeteringAreas(request: FocalRequest,
                        displayOrientation: Int,
                        frontCamera: Boolean): List<Camera.Area> {

    val rect = request.toFocusRect(displayOrientation.toFloat(), frontCamera)
    // Uses one area with weight 1000, the largest weight Camera.Area accepts.
    return listOf(Camera.Area(rect, 1000))
}
