package kerry.express.th.mobile.tracking.api.pojo.tracking.tnt

import com.squareup.moshi.Json as JsonKey

/**
 * resentDateTime has no JsonKey annotation and defaults to 0, so zero means no time was recorded.
 */
data class ResentSearch (

    @field:JsonKey(name = "resentStr")
    val resentStr: String? = null,

    @field:JsonKey(name = "index")
    val index: Int? = null,

    val resentDateTime: Long = 0

)
