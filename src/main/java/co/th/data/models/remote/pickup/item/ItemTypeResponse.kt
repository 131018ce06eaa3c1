/*
 * Describes one item type as read by Gson: an id, a localized name, an order number and two image
 * URLs. No field has a default, so any field missing from the JSON is null.
 */
package co.th.data.models.remote.pickup.item

import co.th.common.base_localize.LocalizeModel
import com.google.gson.annotations.SerializedName

data class ItemTypeResponse(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("imageUrl")
    val imageUrl: ImageUrl?,
    @SerializedName("name")
    val name: LocalizeModel?,
    @SerializedName("orderNo")
    val orderNo: Int?
) {
    /**
     * Holds the active and normal image URLs, and either one may be null.
     */
    data class ImageUrl(
        @SerializedName("active")
        val active: String?,
        @SerializedName("normal")
        val normal: String?
    )
}
