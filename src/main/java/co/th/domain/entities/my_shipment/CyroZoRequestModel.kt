/*
 * Optional paging, keyword, type and language values for a CyroZo query, each null when not set.
 */
package co.th.domain.entities.my_shipment

data class CyroZoRequestModel(
    val deliveredType: String? = null,
    val keyword: String? = null,
    val language: String? = null,
    val pageIndex: Int? = null,
    val pageSize: Int? = null,
    val type: String? = null
)
