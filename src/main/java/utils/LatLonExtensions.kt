package utils

/** A latitude or longitude as plain decimal text (never in exponent form); null stays null. */
fun Double?.convertNumberLatLonToString(): String? = this?.toBigDecimal()?.toPlainString()
