package kerry.express.th.mobile.tracking.api.pojo.codmanagement.editbillingcod

import com.squareup.moshi.Json as JsonKey

/**
 * Every field is nullable; memberNo is a list, so one request carries several member numbers.
 */
data class EditBillingInfoRequest(

	@field:JsonKey(name = "billingAddress")
	var billingAddress: String?,

	@field:JsonKey(name = "billingBranchCode")
	var billingBranchCode: String?,

	@field:JsonKey(name = "billingEmail")
	var billingEmail: String?,

	@field:JsonKey(name = "billingName")
	var billingName: String?,

	@field:JsonKey(name = "billingPhoneNo")
	var billingPhoneNo: String?,

	@field:JsonKey(name = "billingTaxID")
	var billingTaxID: String?,

	@field:JsonKey(name = "billingTaxType")
	var billingTaxType: String?,

	@field:JsonKey(name = "billingZipcode")
	var billingZipcode: String?,

	@field:JsonKey(name = "memberNo")
	var memberNo: List<String>?
)
