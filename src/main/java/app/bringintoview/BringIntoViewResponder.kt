package app.bringintoview

import K0.i_2

interface BringIntoViewResponder {
    /**
     * This suspends, so callers must run inside a coroutine.
     */
    suspend fun scrollIntoView(rect: i_2)
}
