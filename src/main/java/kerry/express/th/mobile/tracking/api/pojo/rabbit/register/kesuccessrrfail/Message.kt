/*
 * Moshi model for a message with th and en texts, each nullable.
 */
package kerry.express.th.mobile.tracking.api.pojo.rabbit.register.kesuccessrrfail

import com.squareup.moshi.Json

data class Message(

	@field:Json(name = "th")
	val th: String? = null,

	@field:Json(name = "en")
	val en: String? = null
)
