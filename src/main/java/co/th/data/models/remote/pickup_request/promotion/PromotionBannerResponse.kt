/*
 * Gson mapping for one promotion banner. It has the same shape as the announced-promotion
 * response, plus a bannerImageUrl alongside imageUrl. Its nested types are separate classes, so
 * they cannot stand in for the like-named types in AnnouncePromotionResponse.
 */
package co.th.data.models.remote.pickup_request.promotion

import com.google.gson.annotations.SerializedName

data class PromotionBannerResponse(
    @SerializedName("bannerImageUrl")
    val bannerImageUrl: String?,
    @SerializedName("description")
    val description: Description?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("link")
    val link: Link?,
    @SerializedName("title")
    val title: Title?
) {
    /**
     * Either language may be null independently of the other.
     */
    data class Description(
        @SerializedName("en")
        val en: String?,
        @SerializedName("th")
        val th: String?
    )

    data class Link(
        @SerializedName("text")
        val text: Text?,
        @SerializedName("url")
        val url: String?
    )

    data class Text(
        @SerializedName("en")
        val en: String?,
        @SerializedName("th")
        val th: String?
    )

    data class Title(
        @SerializedName("en")
        val en: String?,
        @SerializedName("th")
        val th: String?
    )
}
