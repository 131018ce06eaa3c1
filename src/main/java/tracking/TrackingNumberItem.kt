package tracking

/**
 * One tracking number typed or pasted on the search screen. The id comes from the number, so the
 * same number given twice is one row.
 */
data class TrackingNumberItem(
    val number: String,
    val id: Int = number.hashCode(),
)
