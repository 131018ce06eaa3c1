/*
 * Carries a nullable list of consignment numbers plus one language for a single share request.
 */
package co.th.domain.entities.shipment

data class ShipmentShareConsignmentRequestModel(
    val consignmentNo        : List<String>?,
    val currentLanguage      : String?,
)
