/*
 * Carries the nullable currentLanguage sent with a shipment detail request.
 */
package co.th.domain.entities.shipment

data class ShipmentDetailRequestModel(
    val currentLanguage: String?
)
