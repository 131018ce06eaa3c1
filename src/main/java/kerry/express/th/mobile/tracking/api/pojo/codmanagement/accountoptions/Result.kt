package kerry.express.th.mobile.tracking.api.pojo.codmanagement.accountoptions

import com.squareup.moshi.Json as a_2

/**
 * codMember is nullable yet defaults to empty, unlike memberID.
 */
data class Result(
    @field:a_2(name = "codMember")
    val codMember: String? = "",
    @field:a_2(name = "memberID")
    val memberID: String = ""
    )
