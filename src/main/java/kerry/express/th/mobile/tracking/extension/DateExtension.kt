package kerry.express.th.mobile.tracking.extension

import android.graphics.Paint
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Dates come from the server as "yyyy-MM-dd" or "yyyy-MM-dd'T'HH:mm:ss" (the pattern is read from
 * the start of the text). Text that does not start with the pattern throws ParseException, which
 * callers such as the profile form catch to leave the field empty.
 */
private fun String.reformat(from: String, to: String): String =
    SimpleDateFormat(to, Locale.getDefault()).format(SimpleDateFormat(from, Locale.getDefault()).parse(this)!!)

/** "1990-06-07" gives "07/06/1990", as the date picker writes it. */
fun String.toDate(): String = reformat("yyyy-MM-dd", "dd/MM/yyyy")

fun String.toTime(): String = reformat("yyyy-MM-dd'T'HH:mm:ss", "HH:mm")

fun String.toDateFull(): String = reformat("yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy HH:mm")

/** An address from the server on one line. */
fun String.fullAddress(): String = trim().replace(Regex("\\s+"), " ")

fun TextView.underline() {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}
