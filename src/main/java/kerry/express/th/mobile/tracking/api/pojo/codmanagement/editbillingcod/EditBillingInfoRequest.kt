/*
 * Request body for editing billing details, written by Moshi under the names in each @Json
 * annotation. Every field is mutable and nullable, and memberNo is a list of member numbers,
 * unlike the single string in the response.
 */
package kerry.express.th.mobile.tracking.api.pojo.codmanagement.editbillingcod

import com.squareup.moshi.Json

data class EditBillingInfoRequest(

	@field:Json(name = "billingAddress")
	var billingAddress: String?,

	@field:Json(name = "billingBranchCode")
	var billingBranchCode: String?,

	@field:Json(name = "billingEmail")
	var billingEmail: String?,

	@field:Json(name = "billingName")
	var billingName: String?,

	@field:Json(name = "billingPhoneNo")
	var billingPhoneNo: String?,

	@field:Json(name = "billingTaxID")
	var billingTaxID: String?,

	@field:Json(name = "billingTaxType")
	var billingTaxType: String?,

	@field:Json(name = "billingZipcode")
	var billingZipcode: String?,

	@field:Json(name = "memberNo")
	var memberNo: List<String>?
)
