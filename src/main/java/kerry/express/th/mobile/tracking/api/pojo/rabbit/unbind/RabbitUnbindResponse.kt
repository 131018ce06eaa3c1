/*
 * Unbind reply with this package's Result, an Int status_code and the imported point_history
 * Message, each nullable.
 */
package kerry.express.th.mobile.tracking.api.pojo.rabbit.unbind

import kerry.express.th.mobile.tracking.api.pojo.point_history.Message
import com.squareup.moshi.Json

data class RabbitUnbindResponse(

	@field:Json(name = "result")
	val result: Result? = null,

	@field:Json(name = "status_code")
	val statusCode: Int? = null,

	@field:Json(name = "message")
	val message: Message? = null
)
