package kerry.express.th.mobile.tracking.utils

import java.text.DecimalFormat

/** Groups thousands, no decimals: 1234567 gives "1,234,567". */
fun Int.toFormatString(): String = DecimalFormat("#,##0").format(this)

/** Groups thousands, up to two decimals: 1234.5 gives "1,234.5". */
fun Double.toDecimalFormatString(): String = DecimalFormat("#,##0.##").format(this)

/** A whole amount in baht: 1234 gives "฿1,234". */
fun Int.toBaht(): String = "฿" + toFormatString()
