package kerry.express.th.mobile.tracking.api.pojo.booking.shipatshop.editaddressbook.req

import com.squareup.moshi.Json

/**
 * Request body for editing an address-book entry. Each field carries an Json annotation whose name
 * gives its key. Defaults let a partial request be built: absent text fields are empty strings,
 * bookmarkID and memberID are null, and both coordinates default to 0, not null.
 */
data class EditAddressBookRequest(
        @field:Json(name = "zipCode")val zipCode:String = "",
        @field:Json(name = "bookmarkID")val bookmarkID:Int? = null,
        @field:Json(name = "address")val address:String = "",
        @field:Json(name = "province")val province:String = "",
        @field:Json(name = "latitude")val latitude:Int? = 0,
        @field:Json(name = "remark")val remark:String = "",
        @field:Json(name = "mobileNo")val mobileNo:String = "",
        @field:Json(name = "fullname")val fullname:String = "",
        @field:Json(name = "amphur")val amphur:String = "",
        @field:Json(name = "tambon")val tambon:String = "",
        @field:Json(name = "memberID")val memberID:String? = null,
        @field:Json(name = "longitude")val longitude:Int = 0
) {
}
