/*
 * Moshi model for th and en message texts, both nullable.
 */
package kerry.express.th.mobile.tracking.api.pojo.rabbit.unbind

import com.squareup.moshi.Json

data class Message(

	@field:Json(name = "th")
	val th: String? = null,

	@field:Json(name = "en")
	val en: String? = null
)
