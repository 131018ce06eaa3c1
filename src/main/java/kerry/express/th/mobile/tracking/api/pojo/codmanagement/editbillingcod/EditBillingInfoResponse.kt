/*
 * Reply to a billing edit; isSuccess and memberNo may each be null.
 */
package kerry.express.th.mobile.tracking.api.pojo.codmanagement.editbillingcod

import com.squareup.moshi.Json

data class EditBillingInfoResponse(

	@field:Json(name = "isSuccess")
	var isSuccess: Boolean?,

	@field:Json(name = "memberNo")
	var memberNo: String?
)
