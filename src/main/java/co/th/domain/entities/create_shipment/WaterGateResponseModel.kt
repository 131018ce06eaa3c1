/*
 * Response with a nullable individual flag and per-postcode entries, each holding a blocked flag
 * and a day adjustment.
 */
package co.th.domain.entities.create_shipment

data class WaterGateResponseModel(
    val individual: Boolean?,
    val waterGates: List<Watergate>?
) {
    data class Watergate(
        val adjustDay: Int?,
        val blocked: Boolean?,
        val postcode: Int?
    )
}
