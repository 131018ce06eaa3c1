package kerry.express.th.mobile.tracking.api.pojo.feature

import com.squareup.moshi.Json as JsonKey

/**
 * Holds the th and en variants of one label; either may be null.
 */
data class Name(

	@JsonKey(name = "th")
	val th: String? = null,

	@JsonKey(name = "en")
	val en: String? = null
)
