/*
 * Holds the nullable encrypt value and url returned when consignments are shared.
 */
package co.th.domain.entities.shipment

data class ShipmentShareConsignmentResponseModel(
    val encrypt        : String?,
    val url            : String?
)
