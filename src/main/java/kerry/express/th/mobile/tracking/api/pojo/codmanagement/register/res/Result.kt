/*
 * Wraps the codMember value from a registration reply, empty when absent.
 */
package kerry.express.th.mobile.tracking.api.pojo.codmanagement.register.res

import com.squareup.moshi.Json

data class Result(
    @field:Json(name = "codMember")
    val codMember: String = ""
)
