package app.util

object NumberUtils {
    fun booleanOrFalse(value: Boolean?) = value ?: false
    /**
     * Null defaults to true here, unlike the other helpers.
     */
    fun booleanOrTrue(value: Boolean?) = value ?: true
    fun integerOrZero(value: Int?) = value ?: 0
    fun toInt(value: Int?) = value ?: 0
    fun doubleOrZero(value: Double?) = value ?: 0.0
    /** A response's code ("200" and the like) tells success: any 2xx. */
    fun isSuccessCode(code: String?) = code?.toIntOrNull() in 200..299

    fun toDouble(value: Int?) = (value ?: 0).toDouble()
}

fun Int?.orDefault() = NumberUtils.integerOrZero(this)

/** An amount rounded half up to two decimals (satang), as the booking list shows prices. */
fun roundAmount(value: Double): Double = Math.round(value * 100) / 100.0
