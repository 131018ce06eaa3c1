/*
 * Holds a response's status code and description, which Moshi reads from the JSON keys
 * "statusCode" and "statusDesc".
 */
package kerry.express.th.mobile.tracking.api.pojo.driverrating.driverratingresponse

import com.squareup.moshi.Json

data class DriverRatingResponse(

	@Json(name = "statusCode")
	var statusCode: Int?,
	@Json(name = "statusDesc")
	var statusDesc: String?
)
