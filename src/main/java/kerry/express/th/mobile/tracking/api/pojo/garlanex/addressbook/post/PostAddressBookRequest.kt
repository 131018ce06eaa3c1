/*
 * Moshi maps this JSON body to an address-book entry with contact name, mobile number, address
 * parts, postal code and coordinates.
 */
package kerry.express.th.mobile.tracking.api.pojo.garlanex.addressbook.post

import com.squareup.moshi.Json

/**
 * Every field is a nullable var, so callers can leave any key unset or fill fields after
 * construction; only latitude and longitude are Double.
 */
data class PostAddressBookRequest(
    @Json(name = "additionalInfo")
    var additionalInfo: String?,
    @Json(name = "address")
    var address: String?,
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
