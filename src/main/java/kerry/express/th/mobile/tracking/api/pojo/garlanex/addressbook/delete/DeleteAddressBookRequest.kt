package kerry.express.th.mobile.tracking.api.pojo.garlanex.addressbook.delete

import com.squareup.moshi.Json as JsonKey

/**
 * addressBookId is nullable and mutable, so it can be set after construction.
 */
data class DeleteAddressBookRequest(

	@JsonKey(name = "addressBookId")
	var addressBookId: Int?
)
