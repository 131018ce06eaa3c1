/*
 * Suspending hook that scrolls so that the given rectangle becomes visible.
 */
package app.bringintoview

import androidx.compose.ui.geometry.Rect

interface BringIntoViewResponder {
    suspend fun scrollIntoView(rect: Rect)
}
