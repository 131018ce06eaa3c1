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
    fun toDouble(value: Int?) = (value ?: 0).toDouble()
}

fun Int?.orDefault() = NumberUtils.integerOrZero(this)
