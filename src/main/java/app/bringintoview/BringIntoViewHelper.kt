/*
 * Suspending request to make lazily supplied bounds visible on screen.
 */
package app.bringintoview

import androidx.compose.ui.geometry.Rect
import layout.n_2

interface BringIntoViewHelper {
    suspend fun bringIntoView(
        layoutCoordinates: n_2,
        boundsProvider: () -> Rect?
    )
}
