/*
 * Moshi-mapped error body carrying token fields and a message.
 */
package kerry.express.th.mobile.tracking.api.pojo.rabbit.register.kesuccessrrfail

import kerry.express.th.mobile.tracking.api.pojo.point_history.Message
import com.squareup.moshi.Json

/**
 * The explicit import makes message the point_history Message, not this package's.
 */
data class KEXRRErrorResponse(

	@field:Json(name = "result")
	val result: Result? = null,

	@field:Json(name = "message")
	val message: Message? = null
)
