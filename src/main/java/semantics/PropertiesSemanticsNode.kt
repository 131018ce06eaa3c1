/*
 * Semantics modifier node that runs its stored properties block on the receiver and reports its
 * merge and clear flags. The block and mergeDescendants can be reassigned, while clearDescendants
 * is private.
 */
package semantics

import androidx.compose.ui.Modifier
import semantics.SemanticsModifierNode

internal class PropertiesSemanticsNode(
    var mergeDescendants: Boolean,
    private var clearDescendants: Boolean,
    var properties: SemanticsPropertyReceiver.() -> Unit
) : Modifier.Node(), SemanticsModifierNode {

    override fun SemanticsPropertyReceiver.applySemantics() {
        properties()
    }

    override val shouldClearDescendants: Boolean
        get() = clearDescendants
    override val shouldMergeDescendants: Boolean
        get() = mergeDescendants
}
