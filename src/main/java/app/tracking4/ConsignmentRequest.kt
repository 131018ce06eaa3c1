package app.tracking4

/**
 * Query of the track-and-trace backend: the numbers that TrackAndTraceRemoteImpl sends.
 */
data class ConsignmentRequest(
    val accountNo: String? = null,
    val consignmentNo: String? = null,
)
