package kerry.express.th.mobile.tracking.api.pojo.easymde.readytoship

import com.squareup.moshi.Json

/**
 * One shipment created but not yet handed over (v5.6/Booking/GetShipment). The fields after the
 * JSON ones are list state kept by the screens: the date-group header, whether its tracking status
 * was loaded, whether it has a status or proof of delivery, and whether its label was printed.
 */
data class GetShipmentReadyToShipResponse(
    @field:Json(name = "consignmentNo")
    val consignmentNo: String? = null,
    @field:Json(name = "senderName")
    val senderName: String? = null,
    @field:Json(name = "senderPhone")
    val senderPhone: String? = null,
    @field:Json(name = "recipientName")
    val recipientName: String? = null,
    @field:Json(name = "recipientPhone")
    val recipientPhone: String? = null,
    @field:Json(name = "recipientFullAddress")
    val recipientFullAddress: String? = null,
    @field:Json(name = "codAmount")
    val codAmount: Int? = null,
    @field:Json(name = "remark")
    val remark: String? = null,
    @field:Json(name = "isSCL")
    val isSCL: Boolean? = null,
    @field:Json(name = "sclLocation")
    val sclLocation: String? = null,
    @field:Json(name = "isWaterGate")
    val isWaterGate: Boolean = false,
    @field:Json(name = "createdDate")
    val createdDate: String? = null,
    var groupDateTracking: String? = null,
    var groupDateTrackingSize: Int = 0,
    var isLoad: Boolean = false,
    var hasStatus: Boolean = false,
    var isPodStatus: Boolean = false,
    var printLabel: Boolean = false
) {
    val isPrintLabel: Boolean get() = printLabel
}
