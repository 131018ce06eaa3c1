/*
 * Groups nullable keyword, paging, search type and status filters for a shipment list request.
 */
package co.th.domain.entities.shipment

data class ShipmentListRequestModel(
    val keyword        : String?,
    val page           : Int?,
    val perPage        : Int?,
    val searchType     : String?,
    val status         : String?
)
