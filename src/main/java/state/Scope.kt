package state

import node.DelegatableNode

/**
 * A [Reader] that is also a [DelegatableNode].
 */
interface Scope : Reader, DelegatableNode {
    /**
     * Reading it with an unmatched key throws, so check matches first.
     */
    val slot: Slot
}
