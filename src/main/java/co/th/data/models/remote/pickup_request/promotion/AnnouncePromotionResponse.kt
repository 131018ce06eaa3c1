/*
 * Gson mapping for one announced promotion: an id, an image URL, English/Thai text for the title
 * and description, and a link with its own English/Thai label. Every field is nullable, so a key
 * absent from the JSON leaves that field null.
 */
package co.th.data.models.remote.pickup_request.promotion

import com.google.gson.annotations.SerializedName

data class AnnouncePromotionResponse(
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
    data class Description(
        @SerializedName("en")
        val en: String?,
        @SerializedName("th")
        val th: String?
    )

    /**
     * The link's label is a nested Text pair, not a plain string.
     */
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
