/*
 * Holds one promotion banner as value data; beside the image url it carries a separate banner
 * image url, and every field may be null.
 */
package co.th.domain.entities.pickup_request.promotion

data class PromotionBannerResponseModel(
    val bannerImageUrl: String?,
    val description: Description?,
    val id: Int?,
    val imageUrl: String?,
    val link: Link?,
    val title: Title?
) {
    data class Description(
        val en: String?,
        val th: String?
    )

    /**
     * Pairs a target url with its bilingual caption, each part independently nullable.
     */
    data class Link(
        val text: Text?,
        val url: String?
    )

    data class Text(
        val en: String?,
        val th: String?
    )

    data class Title(
        val en: String?,
        val th: String?
    )
}
