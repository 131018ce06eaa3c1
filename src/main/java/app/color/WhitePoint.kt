package app.color

/**
 * Describes a white point in the CIE xyY space.
 */
class WhitePoint(val x: Float, val y: Float) {
    /**
     * Returns this white point as a triplet of CIE XYZ values. Normalizes the value to Y=1.
     */
    fun toXyz(): FloatArray = floatArrayOf(x / y, 1.0f, (1.0f - x - y) / y)

    /**
     * Creates a new white point from the specified CIE XYZ values.
     *
     * @param x The X coordinate in the CIE XYZ color space
     * @param y The Y coordinate in the CIE XYZ color space
     * @param z The Z coordinate in the CIE XYZ color space
     */
    constructor(
        x: Float,
        y: Float,
        z: Float,
    ) : this(x / (x + y + z), y / (x + y + z))

    /**
     * Coordinates are compared with compareTo rather than ==, so NaN equals NaN and 0.0f differs
     * from -0.0f, keeping equals consistent with hashCode built from the raw bits.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WhitePoint) return false
        if (x.compareTo(other.x) != 0) return false
        return y.compareTo(other.y) == 0
    }

    /**
     * Uses the raw float bits, matching the compareTo-based equals; multiplication by 31 may
     * overflow and wrap, which is harmless for hashing.
     */
    override fun hashCode(): Int = x.toBits() * 31 + y.toBits()

    override fun toString(): String = "WhitePoint(x=$x, y=$y)"
}
