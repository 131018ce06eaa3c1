/*
 * Static factory that wraps a NestedScrollSource and a NestedScrollDispatcher into a
 * NestedScrollNode, returned as a DelegatableNode so callers only see the node interface.
 */
package nestedscroll

import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.input.nestedscroll.NestedScrollNode
import node.DelegatableNode

class NestedScrollNodeFactory {
    companion object {
        @JvmStatic
        fun create(
            source: NestedScrollSource,
            dispatcher: NestedScrollDispatcher,
        ): DelegatableNode {
            return NestedScrollNode(source, dispatcher)
        }
    }
}
