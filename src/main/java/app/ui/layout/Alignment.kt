/*
 * Defines how a box of one size is placed inside a larger space, either in two dimensions or along
 * one axis, and provides preset alignments. Each preset is a BiasAlignment or one of its
 * single-axis biases. A bias of -1 means start or top, 0 means center and 1 means end or bottom,
 * and the horizontal part is mirrored when the layout direction is not left-to-right. Only the
 * horizontal interface takes a layout direction, because vertical placement is never mirrored.
 */
package app.ui.layout

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

interface Alignment {
    /**
     * Given the size of the object to be aligned and the size of the space it is aligned in,
     * returns the offset of the object within that space.
     */
    fun align(size: IntSize, space: IntSize, layoutDirection: LayoutDirection): IntOffset

    /**
     * As a fun interface it can be built from a lambda as well as from HorizontalBias.
     */
    fun interface HorizontalAlignment {
        fun align(size: Int, space: Int, layoutDirection: LayoutDirection): Int
    }

    fun interface VerticalAlignment {
        fun align(size: Int, space: Int): Int
    }

    companion object AlignmentCompanion {
        val topStart: Alignment = BiasAlignment(-1f, -1f)
        val topCenter: Alignment = BiasAlignment(0f, -1f)
        val topEnd: Alignment = BiasAlignment(1f, -1f)
        val centerStart: Alignment = BiasAlignment(-1f, 0f)
        val center: Alignment = BiasAlignment(0f, 0f)
        val centerEnd: Alignment = BiasAlignment(1f, 0f)
        val bottomStart: Alignment = BiasAlignment(-1f, 1f)
        val bottomCenter: Alignment = BiasAlignment(0f, 1f)
        val bottomEnd: Alignment = BiasAlignment(1f, 1f)

        val topVertical: VerticalAlignment = BiasAlignment.VerticalBias(-1f)
        val centerVertical: VerticalAlignment = BiasAlignment.VerticalBias(0f)
        val bottomVertical: VerticalAlignment = BiasAlignment.VerticalBias(1f)

        val startHorizontal: HorizontalAlignment = BiasAlignment.HorizontalBias(-1f)
        val centerHorizontal: HorizontalAlignment = BiasAlignment.HorizontalBias(0f)
        val endHorizontal: HorizontalAlignment = BiasAlignment.HorizontalBias(1f)
    }
}
