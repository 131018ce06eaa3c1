package kerry.express.th.mobile.tracking.api.pojo.garlanex.addressbook.delete

import com.squareup.moshi.Json as JsonKey

/**
 * Carries code, description and error from the server; all may be null.
 */
data class DeleteAddressBookResponse(
	@JsonKey(name = "code")
	var code: Int?,

	@JsonKey(name = "description")
	var description: String?,

	@JsonKey(name = "error")
	var error: Boolean?
)
