/*
 * Gson body for fetching a paged shipment list filtered by date range, keyword and status; every
 * field is nullable, so any filter may be left null.
 */
package co.th.data.models.remote.create_shipment

import com.google.gson.annotations.SerializedName

data class GetShipmentListRequest(
    @SerializedName("endDate")
    val endDate: String?,
    @SerializedName("keyword")
    val keyword: String?,
    @SerializedName("page")
    val page: Int?,
    @SerializedName("perPage")
    val perPage: Int?,
    @SerializedName("shipmentStatus")
    val shipmentStatus: String?,
    @SerializedName("startDate")
    val startDate: String?
)
