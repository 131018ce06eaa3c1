/*
 * Immutable integer rectangle with value-based equality over all four edges, convertible to and
 * from android.graphics.Rect. Width and height are recomputed from the edges on every read. Right
 * and bottom are private, so outside code sees them only through toRect or the derived sizes.
 */
package window.bounds

import android.graphics.Rect

class Bounds(val left: Int, val top: Int, private val right: Int, private val bottom: Int) {
    constructor(rect: Rect) : this(rect.left, rect.top, rect.right, rect.bottom)

    val height: Int get() = bottom - top
    val width: Int get() = right - left

    /**
     * Zero width or height counts as empty, e.g. [0,0,5,0]. Inverted edges give negative sizes and
     * are not empty: left 10, right 5 gives width -5.
     */
    val isEmpty get() = height == 0 || width == 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (Bounds::class.java != other?.javaClass) return false
        other as Bounds
        if (left != other.left) return false
        if (top != other.top) return false
        if (right != other.right) return false
        return bottom == other.bottom
    }

    fun toRect() = Rect(left, top, right, bottom)

    override fun hashCode(): Int {
        var result = left
        result = 31 * result + top
        result = 31 * result + right
        result = 31 * result + bottom

        return result
    }

    /**
     * Prints, for example, "Bounds { [1,2,3,4] }".
     */
    override fun toString() =
        "${Bounds::class.java.simpleName} { [$left,$top,$right,$bottom] }"
}
