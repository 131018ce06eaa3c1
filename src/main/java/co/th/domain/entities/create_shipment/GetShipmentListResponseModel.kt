/*
 * Carries one shipment entry: sender, recipient, cash-on-delivery amount, consignment number and
 * location details, all in mutable properties.
 */
package co.th.domain.entities.create_shipment

/**
 * Only the last six parameters have defaults, so the first eleven must each be passed, even as
 * null.
 */
data class GetShipmentListResponseModel(
    var senderName: String?,
    var senderPhone: String?,
    var codAmount: Int?,
    var consignmentNo: String?,
    var isSCL: Boolean?,
    var recipientFullAddress: String?,
    var recipientName: String?,
    var recipientPhone: String?,
    var sclLocation: String?,
    var remark: String?,
    var createdDate: String?,
    var isWaterGate: Boolean? = false,
    var groupDateTracking : String? = "",
    var groupDateTrackingSize : Int? = 0,
    var isPrintLabel : Boolean = false,
    var hasStatus : Boolean = false,
    var isLoad : Boolean = false
)
