/*
 * Provides string helpers that build their output one character at a time, plus a number
 * formatter.
 */
package app.ui.util

import java.text.DecimalFormat

/**
 * Puts a colon after each odd index except the last, e.g. "123456" becomes "12:34:56".
 */
fun String.formatWithColons(): String = run {
    var res = ""
    for (i in indices) {
        res += if (i % 2 == 1 && i != this.length - 1)
            "${get(i)}:"
        else get(i)
    }
    res
}

/**
 * Puts a dash after indices 2 and 5, e.g. "1234567" becomes "123-456-7".
 */
fun String.formatWithDashes(): String = run {
    var res = ""
    for (i in indices) {
        res += if (i == 2 || i == 5)
            "${get(i)}-"
        else get(i)
    }
    res
}

/**
 * Masks the first six characters, e.g. "12345678" becomes "*** *** 78"; maskWithX gives
 * "xxx-xxx-78".
 */
fun String.maskWithStars(): String {
    var res = ""
    for (i in indices) {
        res += when {
            i == 2 || i == 5 -> "* "
            i < 6 -> "*"
            else -> get(i)
        }
    }
    return res
}

fun String.maskWithX(): String {
    var res = ""
    for (i in indices) {
        res += when {
            i == 2 || i == 5 -> "x-"
            i < 6 -> "x"
            else -> get(i)
        }
    }
    return res
}

/**
 * Groups thousands with no decimals in the default locale, e.g. 1234567.8 gives "1,234,568" where
 * the separator is a comma.
 */
fun formatNumber(number: Double): String = run {
    try {
        DecimalFormat("#,###")
            .format(number)
            .toString()
    } catch (e: Exception) {
        ""
    }
}
