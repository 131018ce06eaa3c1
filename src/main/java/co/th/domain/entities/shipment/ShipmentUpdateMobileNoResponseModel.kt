/*
 * Holds a result code, description and per-consignment errors; the outer class compares by
 * identity, while ConsignmentError has value equality.
 */
package co.th.domain.entities.shipment

class ShipmentUpdateMobileNoResponseModel(
    val consignmentError : List<ConsignmentError>?,
    val resultCode       : String?,
    val resultDescription: String?

){
    data class ConsignmentError (

        val consignmentNo : String?,
        val desc          : String?

    )
}
