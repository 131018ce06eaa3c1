/*
 * Moshi request body listing the consignment numbers of the shipments to delete.
 */
package kerry.express.th.mobile.tracking.api.pojo.easymde.readytoship

import com.squareup.moshi.Json

data class DeleteShipmentRequest(
    @field:Json(name = "consignmentNo")
    val consignmentNo: List<String>
)
