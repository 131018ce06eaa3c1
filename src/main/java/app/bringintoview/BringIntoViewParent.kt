/*
 * Parent that scrolls lazily supplied child bounds into view and maps local rectangles into root
 * coordinates.
 */
package app.bringintoview

import androidx.compose.ui.geometry.Rect

interface BringIntoViewParent {

    suspend fun bringChildIntoView(boundsProvider: () -> Rect?)

    fun localToRoot(localRect: Rect): Rect
}
