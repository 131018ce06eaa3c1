/*
 * Moshi maps this JSON body to the same address-book fields as the post request, plus an
 * addressBookId key.
 */
package kerry.express.th.mobile.tracking.api.pojo.garlanex.addressbook.put

import com.squareup.moshi.Json

/**
 * All fields are nullable vars, including addressBookId, so the type itself does not require any
 * field to be set.
 */
data class PutAddressBookRequest(
    @Json(name = "additionalInfo")
    var additionalInfo: String?,
    @Json(name = "address")
    var address: String?,
    @Json(name = "addressBookId")
    var addressBookId: Int?,
    @Json(name = "district")
    var district: String?,
    @Json(name = "latitude")
    var latitude: Double?,
    @Json(name = "longitude")
    var longitude: Double?,
    @Json(name = "mobileNo")
    var mobileNo: String?,
    @Json(name = "name")
    var name: String?,
    @Json(name = "postalCode")
    var postalCode: String?,
    @Json(name = "province")
    var province: String?,
    @Json(name = "subDistrict")
    var subDistrict: String?
)
