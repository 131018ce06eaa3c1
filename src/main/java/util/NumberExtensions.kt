package util

/** Zero in place of a missing number. */
fun Int?.orZero(): Int = this ?: 0

fun Long?.orZero(): Long = this ?: 0L

fun Double?.orZero(): Double = this ?: 0.0

fun Float?.orZero(): Float = this ?: 0f

/** A response code that tells success (2xx). */
fun String?.isSuccessCode(): Boolean = app.util.NumberUtils.isSuccessCode(this)
