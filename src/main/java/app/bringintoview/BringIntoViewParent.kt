package app.bringintoview

import androidx.compose.ui.geometry.Rect as i_2

interface BringIntoViewParent {

    /**
     * The bounds are passed as a provider, so they are read only when needed, and they may be
     * null.
     */
    suspend fun bringChildIntoView(boundsProvider: () -> i_2?)

    fun localToRoot(localRect: i_2): i_2
}
