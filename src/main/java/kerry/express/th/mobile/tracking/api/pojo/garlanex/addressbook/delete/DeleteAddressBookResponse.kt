/*
 * Moshi JSON reply to a delete: a status code, description text and error flag, all nullable.
 */
package kerry.express.th.mobile.tracking.api.pojo.garlanex.addressbook.delete

import com.squareup.moshi.Json

data class DeleteAddressBookResponse(
	@Json(name = "code")
	var code: Int?,

	@Json(name = "description")
	var description: String?,

	@Json(name = "error")
	var error: Boolean?
)
