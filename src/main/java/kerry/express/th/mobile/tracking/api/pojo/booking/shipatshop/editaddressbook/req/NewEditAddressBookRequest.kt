/*
 * Defines a request body for editing an address-book entry, which Moshi writes with each property
 * under the key named in its Json annotation.
 */
package kerry.express.th.mobile.tracking.api.pojo.booking.shipatshop.editaddressbook.req

import com.squareup.moshi.Json

/**
 * Both sclCode and latitude are nullable, yet they default to an empty string and 0, not null, so
 * leaving them out of the constructor still gives them a value.
 */
data class NewEditAddressBookRequest(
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
        @field:Json(name = "longitude")val longitude:Int = 0,
        @field:Json(name = "sclCode")val sclCode:String? = ""
)
