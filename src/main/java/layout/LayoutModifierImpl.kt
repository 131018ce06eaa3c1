/*
 * A Modifier node whose measuring is entirely the supplied measureBlock, run with the node's own
 * MeasureScope as receiver. The block is a var, so it can be replaced on a live node.
 */
package layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import unit.Constraints

/**
 * A layout modifier node that measures the modified element with [measureBlock].
 */
class LayoutModifierImpl(
    var measureBlock: MeasureScope.(Measurable, Constraints) -> MeasureResult
) : Modifier.Node(), LayoutModifierNode {
    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult = measureBlock(this, measurable, constraints)

    override fun toString(): String = "LayoutModifierImpl(measureBlock=$measureBlock)"
}
