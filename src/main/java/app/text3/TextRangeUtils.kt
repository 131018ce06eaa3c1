/*
 * Builds and adjusts text ranges packed into a Long. Every new range passes through checkedRange,
 * which rejects negative ends.
 */
package app.text3

import androidx.compose.ui.text.j_2

internal fun collapsed(index: Int): Long = j_2.c(checkedRange(index, index))

internal fun range(start: Int, end: Int): Long =
    j_2.c(checkedRange(start, end))

// Packs start into the high 32 bits and end into the low 32 bits.
private fun checkedRange(start: Int, end: Int): Long {
    require(start >= 0) { "start cannot be negative. [start: $start, end: $end]" }
    require(end >= 0) { "end cannot be negative. [start: $start, end: $end]" }
    // For example, range(3, 7) packs to (3 shl 32) or 7, which is 0x0000000300000007.
    return (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
}

/**
 * Returns the same Long when both ends already lie within the bounds. Otherwise, for example,
 * 2..10 clamped to 0..5 becomes range(2, 5).
 */
internal fun Long.coerceIn(minimumValue: Int, maximumValue: Int): Long {
    val start = j_2.n(this).coerceIn(minimumValue, maximumValue)
    val end = j_2.i(this).coerceIn(minimumValue, maximumValue)
    return if (start == j_2.n(this) && end == j_2.i(
            this,
        )
    ) this else range(start, end)
}

internal fun CharSequence.substring(textRange: Long): String =
    substring(j_2.l(textRange), j_2.k(textRange))
