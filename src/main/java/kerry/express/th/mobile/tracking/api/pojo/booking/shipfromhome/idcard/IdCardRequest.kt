package kerry.express.th.mobile.tracking.api.pojo.booking.shipfromhome.idcard

import com.squareup.moshi.Json as JsonKey

/**
 * Both fields default to null, so either identifier may be omitted.
 */
data class IdCardRequest(

	@field:JsonKey(name = "personalID")
	val personalID: String? = null,

	@field:JsonKey(name = "memberID")
	val memberID: String? = null
)
