/*
 * Formatting helpers for display: abbreviating and grouping numbers, money, phone and account
 * text, and dp/px conversion using the system display density.
 */
package app.util

import android.content.res.Resources
import app.pattern.PatternFiller
import java.text.DecimalFormat

object DimensionUtils {
    /**
     * Replaces every occurrence of 00:00, so 10:00:00 becomes 10:00.
     */
    fun trimMidnightTime(s: String?): String? {
        return s?.replace("00:00", "00")
    }

    fun abbreviateNumber(value: Double): String = when {
        value < 10_000 -> formatDecimal(value)
        // 12345.0 gives 12.35K. String.format uses the default locale's decimal sign.
        value < 1_000_000 -> String.format("%.2fK", (value / 1e3))
        else -> String.format("%.2fM", (value / 1e6))
    }

    fun String.formatPhoneNumber(): String {
        return PatternFiller("#### #### #### #### ##").fill(this)
    }

    fun String.maskAccountNumber(): String {
        val lastFour = this.takeLast(4)
        return "xxx xxx $lastFour"
    }

    fun formatDecimal(value: Double): String {
        return DecimalFormat("#,##0.##").format(value)
    }

    fun formatDecimalTrimmed(value: Double): String {
        return DecimalFormat("#,###.##").format(value)
    }

    fun formatInteger(value: Int): String {
        return DecimalFormat("#,###").format(value)
    }

    fun formatMoney(money: String?): String {
        val formatter = DecimalFormat("#,##0.00")
        // Only whole numbers parse, so 12.50 and null both give 0.00.
        val local = money?.toIntOrNull() ?: 0
        return formatter.format(local)
    }

    fun dpToPx(dp: Int): Int {
        val density = Resources.getSystem().displayMetrics.density
        // Truncates toward zero: 3 dp at density 2.75 gives 8.
        return (dp * density).toInt()
    }

    fun pxToDp(px: Int): Int {
        val density = Resources.getSystem().displayMetrics.density
        return (px / density).toInt()
    }
    /**
     * แปลง Double → 1 ทศนิยม
     */
    fun roundToOneDecimal(value: Double): Double {
        // Rounds half up: 2.45 becomes 24.5, which rounds to 25, giving 2.5.
        return Math.round(value * 10) / 10.0
    }
}
