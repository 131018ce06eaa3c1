/*
 * Places a box at a fixed fraction of the free space along each axis and never mirrors for
 * right-to-left layouts. A bias of -1 gives offset 0, a bias of 0 gives the centered offset, and a
 * bias of 1 gives the full free space, with values in between scaling linearly. Two instances are
 * equal when both biases compare equal, and hashCode is built from the same two fields.
 */
package app.ui.layout

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

class BiasAbsoluteAlignment(
    val horizontalBias: Float,
    val verticalBias: Float
) : Alignment {

    /**
     * Returns the alignment position based on the specified alignment bias (see [BiasAlignment]),
     * that are not LTR dependent.
     */
    override fun align(size: IntSize, space: IntSize, layoutDirection: LayoutDirection): IntOffset {
        // Example: with a space 100 wide and a box 40 wide, the center is 30, so bias -1 gives 0,
        // bias 0.5 gives 45 and bias 1 gives 60. A box larger than its space gives a negative
        // offset.
        val centerX = ((space.width - size.width) / 2f)
        val centerY = ((space.height - size.height) / 2f)
        val resultX = centerX * (1 + horizontalBias)
        val resultY = centerY * (1 + verticalBias)
        return IntOffset(Math.round(resultX), Math.round(resultY))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BiasAbsoluteAlignment) return false

        if (horizontalBias.compareTo(other.horizontalBias) != 0) return false
        if (verticalBias.compareTo(other.verticalBias) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = horizontalBias.hashCode()
        result = 31 * result + verticalBias.hashCode()
        return result
    }

    override fun toString(): String {
        return "BiasAbsoluteAlignment(horizontalBias=$horizontalBias, " +
            "verticalBias=$verticalBias)"
    }

    /**
     * Single-axis form of the same rule. With space 50 and size 10, bias -1 gives 0, bias 0 gives
     * 20 and bias 1 gives 40, and layoutDirection is ignored.
     */
    class AbsoluteHorizontalBias(val bias: Float) : Alignment.HorizontalAlignment {
        override fun align(size: Int, space: Int, layoutDirection: LayoutDirection): Int {
            val center = (space - size) / 2f
            return Math.round(center * (1 + bias))
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AbsoluteHorizontalBias) return false

            if (bias.compareTo(other.bias) != 0) return false

            return true
        }

        override fun hashCode(): Int {
            return bias.hashCode()
        }

        override fun toString(): String {
            return "Horizontal(bias=$bias)"
        }
    }
}
