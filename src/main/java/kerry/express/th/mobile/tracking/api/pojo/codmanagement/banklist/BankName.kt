/*
 * Parcelable bank name in Thai and English, mapped from JSON by Moshi, so it can be passed in
 * Android Bundles.
 */
package kerry.express.th.mobile.tracking.api.pojo.codmanagement.banklist

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class BankName(
    @field:Json(name = "th")
    val th: String = "",
    @field:Json(name = "en")
    val en: String = ""
    ) : Parcelable
