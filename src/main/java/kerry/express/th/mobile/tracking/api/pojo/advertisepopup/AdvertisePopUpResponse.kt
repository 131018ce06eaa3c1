/*
 * Moshi model for a pop-up advertisement with action URL, analytics id, id and image URL, all
 * nullable.
 */
package kerry.express.th.mobile.tracking.api.pojo.advertisepopup

import com.squareup.moshi.Json

/**
 * These properties have no defaults, so building one in code needs all four arguments, even if
 * null.
 */
data class  AdvertisePopUpResponse (
    @field:Json(name = "actionUrl")
    var actionUrl: String?,
    @field:Json(name = "analyticsId")
    var analyticsId: String?,
    @field:Json(name = "id")
    var id: Int?,
    @field:Json(name = "imageUrl")
    var imageUrl: String?
)
