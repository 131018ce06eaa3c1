package app.ui.layout

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/**
 * Represents a relative offset within a bounding box with known width and height.
 * An [horizontalBias] of `-1` means "align to the start", `1` means "align to the end", and
 * `0` means "align to the center" (RTL mirrors horizontal bias).
 * A [verticalBias] of `-1` means "align to the top", `1` means "align to the bottom", and
 * `0` means "align to the center".
 *
 * @param horizontalBias the horizontal alignment bias (horizontally symmetric:
 * RTL mirrors left and right)
 * @param verticalBias the vertical alignment bias
 */
class BiasAlignment(
    val horizontalBias: Float,
    val verticalBias: Float
) : Alignment {

    /**
     * Returns the alignment position based on the specified alignment bias (see [BiasAlignment]),
     * that are LTR dependent. LTR is mirrored for RTL environment.
     */
    override fun align(size: IntSize, space: IntSize, layoutDirection: LayoutDirection): IntOffset {
        // Half the free space, which is negative when the item overflows the space.
        val centerX = ((space.width - size.width) / 2f)
        val centerY = ((space.height - size.height) / 2f)
        // In RTL the bias is negated, so start (-1) lands on the right edge.
        val layoutDirectionMultiplier = if (layoutDirection == LayoutDirection.Ltr) 1 else -1
        // For example, with space 100, size 20 and bias -1, LTR gives 0 and RTL gives 80.
        val resultX = centerX * (1 + horizontalBias * layoutDirectionMultiplier)
        val resultY = centerY * (1 + verticalBias)
        // Halves round up: free space 5 with bias 0 gives 2.5, then 3.
        return IntOffset(Math.round(resultX), Math.round(resultY))
    }

    /**
     * Represents the alignment bias (see [BiasAlignment]).
     */
    class VerticalBias(val bias: Float) : Alignment.VerticalAlignment {
        /**
         * Same formula on one axis: space 50, size 10 and bias 0 give 20.
         */
        override fun align(size: Int, space: Int): Int {
            val center = (space - size) / 2f
            return Math.round(center * (1 + bias))
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is VerticalBias) return false

            if (bias.compareTo(other.bias) != 0) return false

            return true
        }

        override fun hashCode(): Int {
            return bias.hashCode()
        }

        override fun toString(): String {
            return "Vertical(bias=$bias)"
        }
    }

    /**
     * Represents the alignment bias (see [BiasAlignment]).
     */
    class HorizontalBias(val bias: Float) : Alignment.HorizontalAlignment {
        /**
         * Mirrors the bias in RTL exactly as the two-axis align does.
         */
        override fun align(size: Int, space: Int, layoutDirection: LayoutDirection): Int {
            val center = (space - size) / 2f
            // Holds the bias after mirroring, not only its sign.
            val layoutDirectionMultiplier = if (layoutDirection == LayoutDirection.Ltr) {
                bias
            } else {
                -1 * bias
            }
            return Math.round(center * (1 + layoutDirectionMultiplier))
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is HorizontalBias) return false

            if (bias.compareTo(other.bias) != 0) return false

            return true
        }

        override fun hashCode(): Int {
            return bias.hashCode()
        }

        /**
         * Same text as AbsoluteHorizontalBias, yet instances of the two classes never compare
         * equal.
         */
        override fun toString(): String {
            return "Horizontal(bias=$bias)"
        }
    }

    /**
     * compareTo keeps equals consistent with hashCode: NaN matches NaN, and 0f and -0f differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BiasAlignment) return false

        if (horizontalBias.compareTo(other.horizontalBias) != 0) return false
        if (verticalBias.compareTo(other.verticalBias) != 0) return false

        return true
    }

    /**
     * Mixes both biases with the usual factor 31, so swapped biases hash differently.
     */
    override fun hashCode(): Int {
        var result = horizontalBias.hashCode()
        result = 31 * result + verticalBias.hashCode()
        return result
    }

    override fun toString(): String {
        return "BiasAlignment(horizontalBias=$horizontalBias, verticalBias=$verticalBias)"
    }
}
