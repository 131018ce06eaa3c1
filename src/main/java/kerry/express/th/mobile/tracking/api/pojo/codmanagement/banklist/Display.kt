package kerry.express.th.mobile.tracking.api.pojo.codmanagement.banklist

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as a_2

/**
 * Parcelable localized text, separate from the account-options Display despite identical fields.
 */
@Parcelize
data class Display(
    @field:a_2(name = "th")
    val th: String = "",
    @field:a_2(name = "en")
    val en: String = ""
    ) : Parcelable
