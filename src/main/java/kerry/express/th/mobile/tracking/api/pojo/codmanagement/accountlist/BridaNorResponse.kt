/*
 * Wraps the account list under key account; null by default.
 */
package kerry.express.th.mobile.tracking.api.pojo.codmanagement.accountlist

import com.squareup.moshi.Json

data class BridaNorResponse(

    @field:Json(name = "account")
    val account: List<AccountItem>? = null

)
