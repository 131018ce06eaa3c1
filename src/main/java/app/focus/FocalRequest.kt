/*
 * Groups an app.focus point with a fotoapparat preview Resolution into one immutable value.
 */
package app.focus

import io.fotoapparat.parameter.Resolution

data class FocalRequest(val point: PointF, val previewResolution: Resolution)
