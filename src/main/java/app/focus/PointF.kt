/*
 * Immutable float x and y pair, separate from android.graphics.PointF.
 */
package app.focus

data class PointF(val x: Float, val y: Float)
