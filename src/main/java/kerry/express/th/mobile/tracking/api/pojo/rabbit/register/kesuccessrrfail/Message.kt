package kerry.express.th.mobile.tracking.api.pojo.rabbit.register.kesuccessrrfail

import com.squareup.moshi.Json as JsonKey

/**
 * Each language key is nullable; read whichever is present, not both.
 */
data class Message(

	@field:JsonKey(name = "th")
	val th: String? = null,

	@field:JsonKey(name = "en")
	val en: String? = null
)
