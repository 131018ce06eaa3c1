/*
 * Request body for adding a recipient to a member's address book, serialized by Moshi with the
 * JSON keys given in each Json annotation. Every field is nullable. Coordinates default to 0.0 and
 * sclCode defaults to an empty string, so unset values are sent as these defaults rather than
 * null.
 */
package kerry.express.th.mobile.tracking.api.pojo.addressbook.add.recipient.req

import com.squareup.moshi.Json

/**
 * Every property has a default, so a caller can build a partial request with named arguments.
 */
data class NewRecipientAddressBookRequest(
    @Json(name = "memberID")
    val memberID: String? = null,
    @Json(name = "mobileNo")
    val mobileNo: String? = null,
    @Json(name = "fullname")
    val fullname: String? = null,
    @Json(name = "address")
    val address: String? = null,
    @Json(name = "zipCode")
    val zipCode: String? = null,
    @Json(name = "remark")
    val remark: String? = null,
    @Json(name = "latitude")
    val latitude: Double? = 0.0,
    @Json(name = "longitude")
    val longitude: Double? = 0.0,
    @Json(name = "province")
    val province: String? = null,
    @Json(name = "amphur")
    val amphur: String? = null,
    @Json(name = "tambon")
    val tambon: String? = null,
    @Json(name = "sclCode")
    val sclCode: String? = ""
)
