/*
 * Request pairing a list of postcodes with a sender mobile number and a tier.
 */
package co.th.domain.entities.create_shipment

data class WaterGateRequestModel(
    val postcode: List<Int>,
    val senderMobile: String,
    val tier: String
)
