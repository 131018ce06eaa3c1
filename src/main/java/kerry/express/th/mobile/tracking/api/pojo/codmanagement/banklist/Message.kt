/*
 * Status part of a bank-list reply: a nullable numeric code, a bilingual Display and a detail
 * string; code is an Int here but a String in CodOptionsAccountResponse.
 */
package kerry.express.th.mobile.tracking.api.pojo.codmanagement.banklist

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class Message(
    @field:Json(name = "code")
    val code: Int? = null,
    @field:Json(name = "display")
    val display: Display? = null,
    @field:Json(name = "detail")
    val detail: String = ""
    ) : Parcelable
