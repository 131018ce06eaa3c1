/*
 * Holds one recipient address-book entry as read from JSON, with contact, address-area and
 * coordinate fields plus two mutable selection flags, and can be passed between Android components
 * as a Parcelable.
 */
package kerry.express.th.mobile.tracking.api.pojo.addressbook.get.recipient

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property, including the two mutable flags, into the Parcel.
 * Numeric fields default to 0 rather than null when a Kotlin caller omits them.
 */
@Parcelize
data class NewRecipientAddressBookResponse(
        @Json(name = "zipCode") val zipCode: String? = null,
        @Json(name = "bookmarkID") val bookmarkID: Int? = 0,
        @Json(name = "address") val address: String? = null,
        @Json(name = "province") val province: String? = null,
        @Json(name = "latitude") val latitude: Double? = 0.0,
        @Json(name = "remark") val remark: String? = null,
        @Json(name = "mobileNo") val mobileNo: String? = null,
        @Json(name = "fullname") val fullname: String? = null,
        @Json(name = "amphur") val amphur: String? = null,
        @Json(name = "tambon") val tambon: String? = null,
        @Json(name = "memberID") val memberID: String? = null,
        @Json(name = "sclCode") val sclCode: String? = null,
        @Json(name = "longitude") val longitude: Double? = 0.0,
        @Json(name = "isSelect") var isSelect: Boolean = false,
        @Json(name = "selectAnimation") var selectAnimation: Boolean = false
) : Parcelable
