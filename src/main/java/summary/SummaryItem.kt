package summary

/**
 * One row of a price summary: its label, the amount already formatted, and whether it is the
 * highlighted (total) row.
 */
data class SummaryItem(
    val title: String,
    val amount: String,
    val highlight: Boolean?,
)
