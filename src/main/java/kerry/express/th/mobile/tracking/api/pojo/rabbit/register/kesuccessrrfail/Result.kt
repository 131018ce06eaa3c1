package kerry.express.th.mobile.tracking.api.pojo.rabbit.register.kesuccessrrfail

import com.squareup.moshi.Json as JsonKey

/**
 * Wire names are snake_case; the JsonKey names, not property names, must match the payload.
 */
data class Result(

	@JsonKey(name = "access_token")
	val accessToken: String? = null,

	@JsonKey(name = "refresh_token")
	val refreshToken: String? = null,

	@JsonKey(name = "token_type")
	val tokenType: String? = null
)
