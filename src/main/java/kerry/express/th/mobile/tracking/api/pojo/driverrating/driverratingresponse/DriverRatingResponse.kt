package kerry.express.th.mobile.tracking.api.pojo.driverrating.driverratingresponse

import com.squareup.moshi.Json as JsonKey

/**
 * Both fields are nullable, so a response missing either key can still be mapped.
 */
data class DriverRatingResponse(

	@JsonKey(name = "statusCode")
	var statusCode: Int?,
	@JsonKey(name = "statusDesc")
	var statusDesc: String?
)
