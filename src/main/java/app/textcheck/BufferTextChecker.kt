/*
 * Samples at most 64 bytes and at most 16 code points, and treats any non-whitespace ISO control
 * character as a sign of binary data.
 */
@file:JvmName("BufferTextChecker")

package app.textcheck

import app.io.d_2
import java.io.EOFException

/**
 * Determine if a source is probably text or binary.
 */
fun d_2.isProbablyText(): Boolean {
    return try {
        val prefix = d_2()
        val byteCount = minOf(this.l0(), 64L)
        this.i(prefix, 0L, byteCount)
        for (index in 0 until 16) {
            if (prefix.u1()) break
            val codePoint = prefix.h0()
            // Tab, newline and carriage return pass as whitespace, but NUL fails this check.
            if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                return false
            }
        }
        true
    } catch (e: EOFException) {
        false
    }
}
