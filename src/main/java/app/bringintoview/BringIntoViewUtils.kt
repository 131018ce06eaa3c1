/*
 * Connects Compose bring-into-view requests to an Android view. The helper built on an f_2 takes
 * its view from h_2.a, combines the supplied bounds through t with a value o_2.e derives from the
 * layout coordinates, and asks that view to show the result.
 */
@file:JvmName("BringIntoViewUtils")

package app.bringintoview

import androidx.compose.ui.geometry.Rect
import layout.n_2
import layout.o_2
import d1.f_2
import d1.h_2

fun toAndroidRect(rect: Rect): android.graphics.Rect =
    convertToRect(rect)

fun f_2.createBringIntoViewResponder(): BringIntoViewHelper {
    return object : BringIntoViewHelper {
        override suspend fun bringIntoView(
            layoutCoordinates: n_2,
            boundsProvider: () -> Rect?
        ) {
            val view = h_2.a(this@createBringIntoViewResponder)

            val containerToRootOffset = o_2.e(layoutCoordinates)
            // The bounds are read lazily, at request time; a null from boundsProvider means no
            // request is made at all.
            val boundsInRoot = boundsProvider()?.let { bounds ->
                bounds.t(containerToRootOffset)
            }
            if (boundsInRoot != null) {
                // Passing immediate = false allows the view to scroll with animation rather than
                // jump.
                view.requestRectangleOnScreen(
                    toAndroidRect(boundsInRoot),
                    /* immediate = */ false
                )
            }
        }
    }
}

private fun convertToRect(rect: Rect): android.graphics.Rect {
    // Fractional values are truncated toward zero; for example, 10.7 becomes 10.
    return android.graphics.Rect(
        rect.i().toInt(),
        rect.l().toInt(),
        rect.j().toInt(),
        rect.e().toInt()
    )
}
