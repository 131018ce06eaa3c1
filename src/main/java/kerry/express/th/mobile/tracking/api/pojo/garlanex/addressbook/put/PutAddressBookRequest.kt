package kerry.express.th.mobile.tracking.api.pojo.garlanex.addressbook.put

import com.squareup.moshi.Json as JsonKey

/**
 * Same fields as the create body plus addressBookId, which picks the entry to update. Keys must
 * match the server's names exactly.
 */
data class PutAddressBookRequest(
    @JsonKey(name = "additionalInfo")
    var additionalInfo: String?,
    @JsonKey(name = "address")
    var address: String?,
    @JsonKey(name = "addressBookId")
    var addressBookId: Int?,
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
