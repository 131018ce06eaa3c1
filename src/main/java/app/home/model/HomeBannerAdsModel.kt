/*
 * Immutable banner ad entry that pairs a UUID with an image URL and a navigation string.
 */
package app.home.model

import java.util.UUID

data class HomeBannerAdsModel(
    val id: UUID,
    val imgUrl: String,
    val navigation: String,
)
