package kerry.express.th.mobile.tracking.api.pojo.rabbit.unbind

import com.squareup.moshi.Json as JsonKey

/**
 * Request keys are camelCase, unlike the snake_case keys in the responses.
 */
data class RabbitUnbindRequest(

	@field:JsonKey(name = "ssoId")
	val ssoId: String? = null,

	@field:JsonKey(name = "memberId")
	val memberId: String? = null
)
