/*
 * Carries COD member data; codMember is nullable, so it may be null or empty.
 */
package kerry.express.th.mobile.tracking.api.pojo.codmanagement.accountoptions

import com.squareup.moshi.Json

data class Result(
    @field:Json(name = "codMember")
    val codMember: String? = "",
    @field:Json(name = "memberID")
    val memberID: String = ""
    )
