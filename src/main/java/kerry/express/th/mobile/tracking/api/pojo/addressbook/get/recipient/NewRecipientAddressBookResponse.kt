package kerry.express.th.mobile.tracking.api.pojo.addressbook.get.recipient

import android.os.Parcelable
import com.squareup.moshi.Json as JsonKey
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can be passed between screens in a Bundle. Numeric fields default to 0 and
 * coordinates to 0.0 rather than null. Unlike the other fields, isSelect and selectAnimation are
 * var, so list selection state can be changed in place after parsing.
 */
@Parcelize
data class NewRecipientAddressBookResponse(
        @JsonKey(name = "zipCode") val zipCode: String? = null,
        @JsonKey(name = "bookmarkID") val bookmarkID: Int? = 0,
        @JsonKey(name = "address") val address: String? = null,
        @JsonKey(name = "province") val province: String? = null,
        @JsonKey(name = "latitude") val latitude: Double? = 0.0,
        @JsonKey(name = "remark") val remark: String? = null,
        @JsonKey(name = "mobileNo") val mobileNo: String? = null,
        @JsonKey(name = "fullname") val fullname: String? = null,
        @JsonKey(name = "amphur") val amphur: String? = null,
        @JsonKey(name = "tambon") val tambon: String? = null,
        @JsonKey(name = "memberID") val memberID: String? = null,
        @JsonKey(name = "sclCode") val sclCode: String? = null,
        @JsonKey(name = "longitude") val longitude: Double? = 0.0,
        @JsonKey(name = "isSelect") var isSelect: Boolean = false,
        @JsonKey(name = "selectAnimation") var selectAnimation: Boolean = false
) : Parcelable
