/*
 * Wraps a single receipt number, which is required and never null.
 */
package co.th.domain.entities.track_and_trace

data class TrackReceiptRequestModel(
  val receiptNo: String,
)
