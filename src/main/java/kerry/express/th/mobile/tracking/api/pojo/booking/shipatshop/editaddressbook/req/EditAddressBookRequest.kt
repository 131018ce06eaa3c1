package kerry.express.th.mobile.tracking.api.pojo.booking.shipatshop.editaddressbook.req

import com.squareup.moshi.Json as a_2

/**
 * Request body for editing an address-book entry. Each field carries an a_2 annotation whose name
 * gives its key. Defaults let a partial request be built: absent text fields are empty strings,
 * bookmarkID and memberID are null, and both coordinates default to 0, not null.
 */
data class EditAddressBookRequest(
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
        @field:a_2(name = "longitude")val longitude:Int = 0
) {
}
