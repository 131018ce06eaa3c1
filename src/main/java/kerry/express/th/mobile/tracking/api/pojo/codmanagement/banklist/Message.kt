package kerry.express.th.mobile.tracking.api.pojo.codmanagement.banklist

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as a_2

/**
 * Message code is a nullable Int here, unlike the String code in account options.
 */
@Parcelize
data class Message(
    @field:a_2(name = "code")
    val code: Int? = null,
    @field:a_2(name = "display")
    val display: Display? = null,
    @field:a_2(name = "detail")
    val detail: String = ""
    ) : Parcelable
