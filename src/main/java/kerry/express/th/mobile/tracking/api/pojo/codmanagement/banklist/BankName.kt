package kerry.express.th.mobile.tracking.api.pojo.codmanagement.banklist

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as a_2

/**
 * Parcelable so bank names can travel in Android bundles and intents.
 */
@Parcelize
data class BankName(
    @field:a_2(name = "th")
    val th: String = "",
    @field:a_2(name = "en")
    val en: String = ""
    ) : Parcelable
