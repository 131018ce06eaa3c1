package app.bringintoview

import androidx.compose.ui.geometry.Rect as i_2

interface BringIntoViewResponder {
    /**
     * This suspends, so callers must run inside a coroutine.
     */
    suspend fun scrollIntoView(rect: i_2)
}
