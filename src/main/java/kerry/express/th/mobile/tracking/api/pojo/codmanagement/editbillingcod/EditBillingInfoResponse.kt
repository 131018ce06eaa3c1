package kerry.express.th.mobile.tracking.api.pojo.codmanagement.editbillingcod

import com.squareup.moshi.Json as JsonKey

/**
 * isSuccess is nullable, so an absent value reads as null rather than false.
 */
data class EditBillingInfoResponse(

	@field:JsonKey(name = "isSuccess")
	var isSuccess: Boolean?,

	@field:JsonKey(name = "memberNo")
	var memberNo: String?
)
