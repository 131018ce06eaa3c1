/*
 * Semantics modifier node that adds no properties when its semantics are applied.
 */
package semantics

import androidx.compose.ui.Modifier
import semantics.SemanticsModifierNode

internal class EmptySemanticsNode : Modifier.Node(), SemanticsModifierNode {
    override fun SemanticsPropertyReceiver.applySemantics() {
        // no-op
    }
}
