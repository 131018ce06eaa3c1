package util

import java.math.BigDecimal
import java.math.RoundingMode

/** This amount rounded half up to two decimals, as money is shown (12.345 gives 12.35). */
fun Double.roundDecimal(): Double = BigDecimal(toString()).setScale(2, RoundingMode.HALF_UP).toDouble()
