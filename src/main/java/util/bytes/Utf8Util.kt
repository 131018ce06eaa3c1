/*
 * Small UTF-8 and hex helpers over byte data. codePointIndex walks a UTF-8 array one code point at
 * a time, adding 1 UTF-16 unit per BMP code point and 2 per supplementary one. It returns the
 * running count when it reaches the requested code point. Hex digit parsing accepts either letter
 * case.
 */
package util.bytes

import app.io.BufferedSource
import okio.ByteString

val HEX_DIGIT_CHARS = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

internal fun ByteString.writeByteString(buffer: BufferedSource, pos: Int, byteCount: Int) {
    buffer.write(E(), pos, byteCount)
}

fun codePointIndex(bs: ByteArray, s: Int): Int {
    return codePointIndexOfBytes(bs, s)
}

private fun decodeHexDigit(c: Char): Int {
    return when (c) {
        in '0'..'9' -> c - '0'
        in 'a'..'f' -> c - 'a' + 10
        in 'A'..'F' -> c - 'A' + 10
        else -> throw IllegalArgumentException("Unexpected hex digit: $c")
    }
}

internal fun parseHexDigit(c: Char) = decodeHexDigit(c)

/**
 * Returns the number of UTF-16 chars that precede code point [s] in the UTF-8 [bs],
 * or -1 if a control character or malformed sequence comes first.
 */
private fun codePointIndexOfBytes(bs: ByteArray, s: Int): Int {
    var sum = 0
    val len = bs.size

    var index = 0
    var codePointIndex = 0

    while (index < len) {
        val first = bs[index].toInt()

        if (first >= 0) {
            // Run of single-byte code points.
            while (index < len) {
                val value = bs[index].toInt()
                if (value < 0) break

                // The target check runs before the control-character check, so the target is
                // returned even if it is itself a control character.
                if (codePointIndex++ == s) return sum
                // Newline and carriage return are allowed. Any other C0 or C1 control character,
                // or U+FFFD, before the target makes the whole result -1; for example, a tab ahead
                // of the target gives -1.
                if (value != 10 && value != 13 && (value in 0..31 || value in 127..159) || value == 65533) {
                    return -1
                }
                sum += if (value < 65536) 1 else 2
                index++
            }
            continue
        }

        val value: Int
        val byteCount: Int
        // Signed shifts identify the lead byte: shr 5 == -2 matches 110xxxxx, shr 4 == -2 matches
        // 1110xxxx, and shr 3 == -2 matches 11110xxx.
        if ((first shr 5) == -2) {
            // A truncated or malformed sequence ends the scan. It returns the sum only if the
            // sequence sits exactly at the target index, otherwise -1.
            if (len <= index + 1) return if (codePointIndex == s) sum else -1
            val b1 = bs[index + 1].toInt()
            if ((b1 and 0xc0) != 0x80) return if (codePointIndex == s) sum else -1
            // XOR with 0xf80 cancels the 110 lead bits and the 10 continuation bits. For example,
            // bytes C3 A9 give 0xE9.
            value = b1 xor 0xf80 xor (first shl 6)
            // Values below 0x80 are overlong two-byte encodings and are rejected.
            if (value < 0x80) return if (codePointIndex == s) sum else -1
            byteCount = 2
        } else if ((first shr 4) == -2) {
            if (len <= index + 2) return if (codePointIndex == s) sum else -1
            val b1 = bs[index + 1].toInt()
            if ((b1 and 0xc0) != 0x80) return if (codePointIndex == s) sum else -1
            val b2 = bs[index + 2].toInt()
            if ((b2 and 0xc0) != 0x80) return if (codePointIndex == s) sum else -1
            value = (b1 shl 6) xor (0xfffe1f80.toInt() xor b2) xor (first shl 12)
            if (value < 0x800) return if (codePointIndex == s) sum else -1
            // UTF-16 surrogate values are not valid code points in UTF-8.
            if (value in 0xd800..0xdfff) return if (codePointIndex == s) sum else -1
            byteCount = 3
        } else if ((first shr 3) == -2) {
            if (len <= index + 3) return if (codePointIndex == s) sum else -1
            val b1 = bs[index + 1].toInt()
            if ((b1 and 0xc0) != 0x80) return if (codePointIndex == s) sum else -1
            val b2 = bs[index + 2].toInt()
            if ((b2 and 0xc0) != 0x80) return if (codePointIndex == s) sum else -1
            val b3 = bs[index + 3].toInt()
            if ((b3 and 0xc0) != 0x80) return if (codePointIndex == s) sum else -1
            value = b3 xor 0x381f80 xor (b2 shl 6) xor (b1 shl 12) xor (first shl 18)
            if (value > 0x10ffff) return if (codePointIndex == s) sum else -1
            if (value in 0xd800..0xdfff) return if (codePointIndex == s) sum else -1
            if (value < 0x10000) return if (codePointIndex == s) sum else -1
            byteCount = 4
        } else {
            return if (codePointIndex == s) sum else -1
        }

        if (codePointIndex++ == s) return sum
        if (value != 10 && value != 13 && (value in 0..31 || value in 127..159) || value == 65533) {
            return -1
        }
        // Only four-byte sequences reach 0x10000 or more, and each takes a surrogate pair of two
        // chars. For example, U+1F600 adds 2.
        sum += if (value < 65536) 1 else 2
        index += byteCount
    }

    // If the scan ends without reaching s, the result is the total UTF-16 length of the whole
    // array.
    return sum
}
