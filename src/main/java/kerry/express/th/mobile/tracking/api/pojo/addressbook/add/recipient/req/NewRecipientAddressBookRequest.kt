package kerry.express.th.mobile.tracking.api.pojo.addressbook.add.recipient.req

import com.squareup.moshi.Json as JsonKey

/**
 * Differs from RecipientAddressBookRequest only by sclCode, which defaults to empty rather than
 * null.
 */
data class NewRecipientAddressBookRequest(
    @JsonKey(name = "memberID")
    val memberID: String? = null,
    @JsonKey(name = "mobileNo")
    val mobileNo: String? = null,
    @JsonKey(name = "fullname")
    val fullname: String? = null,
    @JsonKey(name = "address")
    val address: String? = null,
    @JsonKey(name = "zipCode")
    val zipCode: String? = null,
    @JsonKey(name = "remark")
    val remark: String? = null,
    @JsonKey(name = "latitude")
    val latitude: Double? = 0.0,
    @JsonKey(name = "longitude")
    val longitude: Double? = 0.0,
    @JsonKey(name = "province")
    val province: String? = null,
    @JsonKey(name = "amphur")
    val amphur: String? = null,
    @JsonKey(name = "tambon")
    val tambon: String? = null,
    @JsonKey(name = "sclCode")
    val sclCode: String? = ""
)
