package kerry.express.th.mobile.tracking.extension

import android.graphics.Paint
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The booking and tracking lists get their dates from the server as "yyyy-MM-dd'T'HH:mm:ss"; a
 * value in another form is shown as it came.
 */
private fun String.reformat(pattern: String): String {
    val date: Date = try {
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(this)
    } catch (e: Exception) {
        null
    } ?: return this
    return SimpleDateFormat(pattern, Locale.getDefault()).format(date)
}

fun String.toDate(): String = reformat("dd/MM/yyyy")

fun String.toTime(): String = reformat("HH:mm")

fun String.toDateFull(): String = reformat("dd MMM yyyy HH:mm")

/** An address from the server on one line. */
fun String.fullAddress(): String = trim().replace(Regex("\\s+"), " ")

fun TextView.underline() {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}
