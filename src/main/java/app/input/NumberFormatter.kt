/*
 * Formats amount strings by comma-grouping the integer part, and pads or cuts decimals to two
 * places.
 */
package app.input

object NumberFormatter {

    fun formatAmount(input: String): String {

        val parts = input.split(".")

        val integerPart = parts[0]

        val decimalPart = if (parts.size > 1) ".${parts[1]}" else ""

        // Inserts a comma after each digit that is followed by whole groups of three digits, so
        // 1234567.5 becomes 1,234,567.5.
        val formatted = integerPart.replace(
            Regex("(\\d)(?=(\\d{3})+(?!\\d))"), "$1,"
        )

        return formatted + decimalPart
    }

    fun padDecimals(
        value: String?
    ): String {

        if (value.isNullOrBlank()) return ""

        return if (!value.contains(".")) {

            "$value.00"

        } else {

            val decimal = value.split(".")[1]

            // For example, 12.5 becomes 12.50, 12. becomes 12.00, and 12.345 becomes 12.34, which
            // is cut, not rounded.
            when (decimal.length) {

                2 -> value

                1 -> "${value}0"

                0 -> "${value}00"

                else -> value.substring(0, value.indexOf('.') + 3)
            }
        }
    }
}
