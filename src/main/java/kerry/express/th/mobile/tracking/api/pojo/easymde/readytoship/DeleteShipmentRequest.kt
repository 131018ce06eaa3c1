package kerry.express.th.mobile.tracking.api.pojo.easymde.readytoship

import com.squareup.moshi.Json as JsonKey

/**
 * Sends every consignment number to delete in one list, so a single request can remove several
 * shipments at once.
 */
data class DeleteShipmentRequest(
    @field:JsonKey(name = "consignmentNo")
    val consignmentNo: List<String>
)
