package kerry.express.th.mobile.tracking.api.pojo.rabbit.unbind

import com.squareup.moshi.Json as JsonKey

/**
 * Separate from the register Message type though fields match; same package-local name.
 */
data class Message(

	@field:JsonKey(name = "th")
	val th: String? = null,

	@field:JsonKey(name = "en")
	val en: String? = null
)
