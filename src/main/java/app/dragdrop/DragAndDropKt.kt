/*
 * Holds private helpers for Compose drag-and-drop targets. One tests a pointer offset against a
 * node's bounds in root space. Another feeds one event to a target as both an enter and a move.
 * The last visits a node before its descendants.
 */
package app.dragdrop

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.node.traverseDescendants

// True when the offset lies within the node's bounds in root coordinates.
private fun DragAndDropTargetNode.isPointerInsideTarget(offset: Offset): Boolean {
    // A detached node has no layout to measure, so it never counts as hit.
    if (!node.isAttached) {
        return false
    }
    val coordinates = requireLayoutNode().coordinates
    // The layout coordinates are checked separately before their size and root position are read.
    if (!coordinates.isAttached) {
        return false
    }
    val size = coordinates.size
    val width = size.width
    val height = size.height
    val position = coordinates.positionInRoot()
    val left = position.x
    val top = position.y
    val bottom = height + top
    var result = false
    val x = offset.x
    // Both edges are inclusive: with left 10 and width 50, x of 10 and 60 are inside, while 60.1
    // is not.
    if (left <= x && x <= width + left) {
        val y = offset.y
        if (top <= y && y <= bottom) {
            result = true
        }
    }
    return result
}

private fun DragAndDropTarget.dragEventReceived(dragEvent: DragAndDropEvent) {
    // Entered then moved with the same event, so the target gets the enter notice and the current
    // position in one step.
    onDragEntered(dragEvent)
    onDragMoved(dragEvent)
}

private fun <T : TraversableNode> traverseSelfAndDescendants(
    self: T,
    block: (T) -> TraverseDescendantsAction,
) {
    // Only ContinueTraversal goes on; a stop or skip returned for self means no descendant is
    // visited.
    if (block(self) != TraverseDescendantsAction.ContinueTraversal) {
        return
    }

    // traverseDescendants does not include self, which is why self is handled above.
    self.traverseDescendants(block)
}
