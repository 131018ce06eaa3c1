/*
 * Immutable DrawStyle that carries stroke settings: width, miter limit, cap, join and an optional
 * path effect. Equality and hashing are value-based over all five properties, so two separately
 * built Stroke objects with the same settings compare equal and hash alike. That lets them serve
 * as map keys or be compared to skip redundant work.
 */
package graphics.draw

import app.util.half.PathEffect
import app.util.half.StrokeCap
import app.util.half.StrokeJoin

class Stroke(
    val width: Float = 0f,
    val miter: Float = 4f,

    val cap: StrokeCap = defaultCap,
    val join: StrokeJoin = defaultJoin,

    val pathEffect: PathEffect? = null
) : DrawStyle()
{
    companion object
    {
        val defaultCap: StrokeCap = StrokeCap.Butt

        private val defaultJoin: StrokeJoin = StrokeJoin.Miter
    }

    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        if (other !is Stroke) return false

        return width == other.width
            && miter == other.miter
            && this.cap == other.cap
            && this.join == other.join
            && pathEffect == other.pathEffect
    }

    override fun hashCode(): Int
    {
        var result = width.hashCode()
        // Each property is folded in with the 31 multiplier in a fixed order, so equal strokes
        // always produce the same hash.
        result = 31 * result + miter.hashCode()

        result = 31 * result + cap.hashCode()
        result = 31 * result + join.hashCode()

        // A null path effect contributes 0, so two strokes without an effect still hash alike.
        result = 31 * result + (pathEffect?.hashCode() ?: 0)

        return result
    }

    override fun toString() = "Stroke(" +
        "width=$width, " +
        "miter=$miter, " +
        "cap=$cap, " +
        "join=$join, " +
        "pathEffect=$pathEffect" +
    ")"
}
