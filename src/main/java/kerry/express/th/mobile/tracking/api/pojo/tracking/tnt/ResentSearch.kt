package kerry.express.th.mobile.tracking.api.pojo.tracking.tnt

import com.squareup.moshi.Json

/**
 * resentDateTime has no Json annotation and defaults to 0, so zero means no time was recorded.
 */
data class ResentSearch (

    @field:Json(name = "resentStr")
    val resentStr: String? = null,

    @field:Json(name = "index")
    val index: Int? = null,

    val resentDateTime: Long = 0

)
