package co.th.data.models.remote.pickup_request.promotion

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable, so a payload that omits any key still maps to an instance; callers must
 * handle null for each value, including nested en/th pairs.
 */
data class AnnouncePromotionResponse(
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
    data class Description(
        @c_2("en")
        val en: String?,
        @c_2("th")
        val th: String?
    )

    /**
     * Link nests its label as a separate en/th Text object alongside a plain url string.
     */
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
