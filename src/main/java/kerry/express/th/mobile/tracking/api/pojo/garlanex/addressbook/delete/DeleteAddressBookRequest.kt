/*
 * Moshi JSON body that names the address book entry to delete by its nullable id.
 */
package kerry.express.th.mobile.tracking.api.pojo.garlanex.addressbook.delete

import com.squareup.moshi.Json

data class DeleteAddressBookRequest(

	@Json(name = "addressBookId")
	var addressBookId: Int?
)
