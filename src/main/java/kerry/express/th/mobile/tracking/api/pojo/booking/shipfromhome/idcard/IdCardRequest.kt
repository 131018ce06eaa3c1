/*
 * Carries a personal ID and a member ID as JSON; either may be null.
 */
package kerry.express.th.mobile.tracking.api.pojo.booking.shipfromhome.idcard

import com.squareup.moshi.Json

data class IdCardRequest(

	@field:Json(name = "personalID")
	val personalID: String? = null,

	@field:Json(name = "memberID")
	val memberID: String? = null
)
