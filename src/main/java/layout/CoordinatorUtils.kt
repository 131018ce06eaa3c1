package layout

import androidx.compose.ui.node.LookaheadDelegate

/**
 * Walks up through the lookahead roots and returns the lookahead delegate of the outermost one.
 * A virtual lookahead root is passed by stepping to the parent node only.
 */
fun LookaheadDelegate.findOutermostCoordinator():
        LookaheadDelegate {
    var coordinator = layoutNode
    while (coordinator.parent?.lookaheadRoot != null) {
        val isVirtual = coordinator.parent?.lookaheadRoot!!.isVirtualLookaheadRoot
        coordinator = coordinator.parent!!
        // A virtual root only steps to the parent node, while a regular root jumps straight to its
        // lookahead root.
        if (isVirtual) continue
        coordinator = coordinator.lookaheadRoot!!
    }
    return coordinator.outerCoordinator.lookaheadDelegate!!
}
