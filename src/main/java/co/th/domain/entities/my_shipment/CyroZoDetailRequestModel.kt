/*
 * Identifies one consignment by its number and a source string, both of them required.
 */
package co.th.domain.entities.my_shipment

data class CyroZoDetailRequestModel(
    val consignmentNo: String,
    val source: String
)
