/*
 * Province name in Thai and English, read from JSON keys th and en.
 */
package kerry.express.th.mobile.tracking.api.pojo.priceestimate.province

import com.squareup.moshi.Json

data class Province(
        @Json(name = "th") val th: String? = null,
        @Json(name = "en") val en: String? = null
)
