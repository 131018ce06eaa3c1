/*
 * Unbind request body whose JSON keys ssoId and memberId stay camelCase.
 */
package kerry.express.th.mobile.tracking.api.pojo.rabbit.unbind

import com.squareup.moshi.Json

data class RabbitUnbindRequest(

	@field:Json(name = "ssoId")
	val ssoId: String? = null,

	@field:Json(name = "memberId")
	val memberId: String? = null
)
