/*
 * Coroutine-context element carrying a z-index float, looked up by its companion key.
 */
package app.ui.layout

import kotlin.coroutines.CoroutineContext

interface ZIndexNode : CoroutineContext.Element {
    companion object ZIndexKey : CoroutineContext.Key<ZIndexNode>

    val zIndex: Float
}
