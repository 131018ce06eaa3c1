/*
 * Truncates milliseconds to whole seconds padded to two digits, e.g. 5999 gives "05".
 */
package app.ui.util

import java.util.Locale
import java.util.concurrent.TimeUnit

fun formatMillisToSeconds(millis: Long): String {
    val seconds = TimeUnit.MILLISECONDS.toSeconds(millis)
    return String.format(Locale.getDefault(), "%02d", seconds)
}
