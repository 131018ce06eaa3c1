/*
 * Pairs an optional consignment list with optional Info, both defaulting to null.
 */
package co.th.domain.entities.track_and_trace

data class TrackReceiptResponseModel(
    val consignment: List<ConsignmentItem>? = null,
    val info: Info? = null
)
