/*
 * Carries filters and paging for a shipment list query; every field is optional.
 */
package co.th.domain.entities.create_shipment

data class GetShipmentListRequestModel(
    val endDate: String?,
    val keyword: String?,
    val page: Int?,
    val perPage: Int?,
    val shipmentStatus: String?,
    val startDate: String?
)
