package co.th.data.models.remote.pickup_request.promotion

import com.google.gson.annotations.SerializedName as c_2

/**
 * Same shape as AnnouncePromotionResponse plus bannerImageUrl, but the nested classes are distinct
 * types, so values cannot be passed between the two without mapping.
 */
data class PromotionBannerResponse(
    @c_2("bannerImageUrl")
    val bannerImageUrl: String?,
    @c_2("description")
    val description: Description?,
    @c_2("id")
    val id: Int?,
    @c_2("imageUrl")
    val imageUrl: String?,
    @c_2("link")
    val link: Link?,
    @c_2("title")
    val title: Title?
) {
    /**
     * Each localized text carries English and Thai variants; either may be null independently.
     */
    data class Description(
        @c_2("en")
        val en: String?,
        @c_2("th")
        val th: String?
    )

    data class Link(
        @c_2("text")
        val text: Text?,
        @c_2("url")
        val url: String?
    )

    data class Text(
        @c_2("en")
        val en: String?,
        @c_2("th")
        val th: String?
    )

    data class Title(
        @c_2("en")
        val en: String?,
        @c_2("th")
        val th: String?
    )
}
