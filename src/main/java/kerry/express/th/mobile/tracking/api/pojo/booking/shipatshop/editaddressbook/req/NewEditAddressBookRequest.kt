package kerry.express.th.mobile.tracking.api.pojo.booking.shipatshop.editaddressbook.req

import com.squareup.moshi.Json as a_2

/**
 * Same fields and defaults as EditAddressBookRequest, plus sclCode. That field is nullable but
 * defaults to an empty string, so it is null only when set so explicitly.
 */
data class NewEditAddressBookRequest(
        @field:a_2(name = "zipCode")val zipCode:String = "",
        @field:a_2(name = "bookmarkID")val bookmarkID:Int? = null,
        @field:a_2(name = "address")val address:String = "",
        @field:a_2(name = "province")val province:String = "",
        @field:a_2(name = "latitude")val latitude:Int? = 0,
        @field:a_2(name = "remark")val remark:String = "",
        @field:a_2(name = "mobileNo")val mobileNo:String = "",
        @field:a_2(name = "fullname")val fullname:String = "",
        @field:a_2(name = "amphur")val amphur:String = "",
        @field:a_2(name = "tambon")val tambon:String = "",
        @field:a_2(name = "memberID")val memberID:String? = null,
        @field:a_2(name = "longitude")val longitude:Int = 0,
        @field:a_2(name = "sclCode")val sclCode:String? = ""
)
