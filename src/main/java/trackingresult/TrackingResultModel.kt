/*
 * Immutable result of one tracking lookup, holding a not-found flag, current and previous status
 * codes, and amounts kept as strings. Every field is optional and defaults to null, so callers can
 * build partial results.
 */
package trackingresult

data class TrackingResultModel(
    val isNotFound: Boolean? = null,
    val statusCodeCurrent: String? = null,
    val statusCodeBefore: String? = null,
    val consignmentNo: String? = null,
    val kerryCoolType: String? = null,
    val lastStatusDesc: String? = null,
    val lastStatusDateTime: String? = null,
    val codAmount: String? = null,
    val senderName: String? = null,
    val originProvince: String? = null,
    val recipientName: String? = null,
    val destinationProvince: String? = null,
    val tvRefNumber: String? = null,
    val pbrCost: String? = null,
)
