/*
 * One entry of a rating's services list: a code plus the descEn and descTh texts, all nullable.
 */
package kerry.express.th.mobile.tracking.api.pojo.driverrating.driverratingrequest

import com.squareup.moshi.Json

data class Service(
    @Json(name = "code")
    var code: String?,
    @Json(name = "descEn")
    var descEn: String?,
    @Json(name = "descTh")
    var descTh: String?
)
