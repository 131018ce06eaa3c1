/*
 * Carries consignment numbers and a language, each as one optional string.
 */
package co.th.domain.entities.track_and_trace

data class TrackAndTraceRequestModel(
    val consignmentNos: String? = null,
    val lang: String? = null
)
