/*
 * Holds IEEE 754 half-precision bits in an inline value class with ordering, named constants and
 * conversion from Float bits. Ordering turns the sign-magnitude bits into integer keys, and the
 * conversion repacks the sign, rebiased exponent and mantissa with rounding on the dropped bits.
 */
package app.util.half

@JvmInline
value class Half private constructor(val bits: Short): Comparable<Half> {

    override fun compareTo(other: Half): Int {
        // Maps the sign-magnitude bits to an ordered key; NaN sorts last
        fun orderKey(value: Short): Int {
            val unsigned: Int = value.toInt() and 0xffff
            val magnitude: Int = unsigned and 0x7fff
            // A magnitude above 0x7c00 has an all-ones exponent and a nonzero mantissa, so it is
            // NaN; infinity itself keeps an ordinary key.
            if (magnitude > 0x7c00) {
                return Int.MAX_VALUE
            }
            // Negation puts larger negative magnitudes lower; both zeros map to key 0 and compare
            // equal.
            return if (unsigned and 0x8000 != 0) -magnitude else magnitude
        }
        return orderKey(bits).compareTo(orderKey(other.bits))
    }

    companion object {

        val POSITIVE_INFINITY: Half = Half(0x7c00)

        val NEGATIVE_INFINITY: Half = Half(0xfc00u.toShort())

        val NaN: Half = Half(0x7e00)

        val MAX_VALUE: Half = Half(0x7bff)

        val MIN_NORMAL: Half = Half(0x0400)

        val MIN_VALUE: Half = Half(0x0001)

        val NEGATIVE_ZERO: Half = Half(0x8000u.toShort())

        val POSITIVE_ZERO: Half = Half(0x0000)

        val LOWEST_VALUE: Half = Half(0xfbffu.toShort())

        val EPSILON: Half = Half(0x1400)

        fun floatToHalfBits(f: Float): Short {
            val bits: Int = f.toRawBits()
            val s: Int = bits ushr 31
            val e: Int = bits shr 23 and 0xff
            val m: Int = bits and 0x7fffff
            var outE: Int = 0
            var outM: Int = 0
            if (e == 0xff) {
                outE = 0x1f
                // Every float NaN becomes the quiet half NaN, dropping its payload.
                outM = if (m != 0) 0x200 else 0
            } else {
                // Rebiases from float bias 127 to half bias 15; for example, 1.0f has e equal to
                // 127 and becomes 15.
                var newExp: Int = e - 127 + 15
                if (newExp >= 31) {
                    outE = 0x1f
                } else if (newExp <= 0) {
                    // Exponents from -10 to 0 give subnormals by restoring the implicit leading 1
                    // and shifting it right; anything smaller becomes signed zero.
                    if (newExp >= -10) {
                        var mBits: Int = m or 0x800000
                        val shift: Int = 1 - newExp
                        mBits = mBits shr shift
                        if (mBits and 0x00001000 != 0) {
                            mBits += 0x00002000
                        }
                        outM = mBits shr 13
                    }
                } else {
                    outE = newExp
                    outM = m shr 13
                    // When the top dropped bit is set, adding 1 to the packed bits rounds up, and
                    // a mantissa carry spills into the exponent, so 0x7bff plus one becomes
                    // infinity.
                    if (m and 0x00001000 != 0) {
                        val out: Short = ((s shl 15) or (outE shl 10) or outM).toShort()
                        return (out + 1).toShort().ofBits()
                    }
                }
            }

            return ((s shl 15) or (outE shl 10) or outM).toShort().ofBits()
        }

        private fun Short.ofBits(): Short {
            return this
        }
    }
}
