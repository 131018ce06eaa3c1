/*
 * Holds search and paging parameters for a shipment list request; page and perPage are nullable
 * Ints, and every field uses its SerializedName key.
 */
package co.th.data.models.remote.shipment

import com.google.gson.annotations.SerializedName

data class ShipmentListRequest(
    @SerializedName("keyword")
    val keyword: String?,
    @SerializedName("page")
    val page: Int?,
    @SerializedName("perPage")
    val perPage: Int?,
    @SerializedName("searchType")
    val searchType: String?,
    @SerializedName("status")
    val status: String?
)
