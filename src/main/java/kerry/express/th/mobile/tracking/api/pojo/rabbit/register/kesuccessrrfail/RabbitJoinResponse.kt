/*
 * Join reply holding only a message, typed as the imported point_history Message.
 */
package kerry.express.th.mobile.tracking.api.pojo.rabbit.register.kesuccessrrfail

import kerry.express.th.mobile.tracking.api.pojo.point_history.Message
import com.squareup.moshi.Json

data class RabbitJoinResponse(

	@field:Json(name = "message")
	val message: Message? = null
)
