/*
 * Gson-mapped payload for one favorite package: its integer id, name, type, detail text and image
 * link, plus integer height, length and width.
 */
package co.th.data.models.remote.pickup_request.packages

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null.
 */
data class GetFavoriteResponse(
    @SerializedName("height")
    val height: Int?,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("length")
    val length: Int?,
    @SerializedName("packageDetail")
    val packageDetail: String?,
    @SerializedName("packageId")
    val packageId: Int?,
    @SerializedName("packageName")
    val packageName: String?,
    @SerializedName("packageType")
    val packageType: String?,
    @SerializedName("width")
    val width: Int?
)
