/*
 * Holds optional receipt details, and every field defaults to null.
 */
package co.th.domain.entities.track_and_trace

data class Info(
    val receiptNo: String? = null,
    val receiptTimestamp: Int? = null,
    val receiptDate: String? = null,
    val dropPointLocation: String? = null
)
