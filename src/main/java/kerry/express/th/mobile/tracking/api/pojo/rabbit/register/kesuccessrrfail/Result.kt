package kerry.express.th.mobile.tracking.api.pojo.rabbit.register.kesuccessrrfail

import com.squareup.moshi.Json

/**
 * Wire names are snake_case; the Json names, not property names, must match the payload.
 */
data class Result(

	@Json(name = "access_token")
	val accessToken: String? = null,

	@Json(name = "refresh_token")
	val refreshToken: String? = null,

	@Json(name = "token_type")
	val tokenType: String? = null
)
