package kerry.express.th.mobile.tracking.api.pojo.garlanex.addressbook.post

import com.squareup.moshi.Json as JsonKey

/**
 * Body sent to create an address book entry. Every field is nullable, so nothing here enforces
 * required fields; the JSON key names must match the server's names exactly.
 */
data class PostAddressBookRequest(
    @JsonKey(name = "additionalInfo")
    var additionalInfo: String?,
    @JsonKey(name = "address")
    var address: String?,
    @JsonKey(name = "district")
    var district: String?,
    @JsonKey(name = "latitude")
    var latitude: Double?,
    @JsonKey(name = "longitude")
    var longitude: Double?,
    @JsonKey(name = "mobileNo")
    var mobileNo: String?,
    @JsonKey(name = "name")
    var name: String?,
    @JsonKey(name = "postalCode")
    var postalCode: String?,
    @JsonKey(name = "province")
    var province: String?,
    @JsonKey(name = "subDistrict")
    var subDistrict: String?
)
