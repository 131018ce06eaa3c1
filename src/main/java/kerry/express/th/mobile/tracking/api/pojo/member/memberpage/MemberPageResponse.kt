package kerry.express.th.mobile.tracking.api.pojo.member.memberpage

import kerry.express.th.mobile.tracking.api.pojo.alertmessage.Image
import kerry.express.th.mobile.tracking.api.pojo.advertisement.res.Config
import com.squareup.moshi.Json as a_2

/**
 * id defaults to 0 when the key is missing, but can still be null.
 */
data class MemberPageResponse(
        @a_2(name = "image") val image: Image? = null,
        @a_2(name = "id") val id: Long? = 0,
        @a_2(name = "config") val config: Config? = null
)
