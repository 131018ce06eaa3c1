/*
 * Holds the sso_id from an unbind reply; null if missing.
 */
package kerry.express.th.mobile.tracking.api.pojo.rabbit.unbind

import com.squareup.moshi.Json

data class Result(

	@field:Json(name = "sso_id")
	val ssoId: String? = null
)
