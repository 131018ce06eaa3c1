/*
 * Holds a member page response with an image, an id and a config, all read from JSON.
 */
package kerry.express.th.mobile.tracking.api.pojo.member.memberpage

import kerry.express.th.mobile.tracking.api.pojo.alertmessage.Image
import kerry.express.th.mobile.tracking.api.pojo.advertisement.res.Config
import com.squareup.moshi.Json

data class MemberPageResponse(
        @Json(name = "image") val image: Image? = null,
        @Json(name = "id") val id: Long? = 0,
        @Json(name = "config") val config: Config? = null
)
