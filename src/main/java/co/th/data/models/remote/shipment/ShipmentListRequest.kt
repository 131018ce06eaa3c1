package co.th.data.models.remote.shipment

import com.google.gson.annotations.SerializedName as c_2

/**
 * Paging fields are nullable Ints, so the request can be sent without page or perPage.
 */
data class ShipmentListRequest(
    @c_2("keyword")
    val keyword: String?,
    @c_2("page")
    val page: Int?,
    @c_2("perPage")
    val perPage: Int?,
    @c_2("searchType")
    val searchType: String?,
    @c_2("status")
    val status: String?
)
