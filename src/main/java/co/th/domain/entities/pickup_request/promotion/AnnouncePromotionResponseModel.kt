/*
 * Holds one promotion announcement as value data, with title, description and link caption each
 * kept as separate English and Thai strings.
 */
package co.th.domain.entities.pickup_request.promotion

data class AnnouncePromotionResponseModel(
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
     * Pairs a target url with its bilingual caption; either part may be null.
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
