package kerry.express.th.mobile.tracking.api.pojo.advertisepopup

import com.squareup.moshi.Json as JsonKey

/**
 * No defaults are given, so every field must be supplied when constructing; all four remain
 * nullable and reassignable after parsing.
 */
data class  AdvertisePopUpResponse (
    @field:JsonKey(name = "actionUrl")
    var actionUrl: String?,
    @field:JsonKey(name = "analyticsId")
    var analyticsId: String?,
    @field:JsonKey(name = "id")
    var id: Int?,
    @field:JsonKey(name = "imageUrl")
    var imageUrl: String?
)
