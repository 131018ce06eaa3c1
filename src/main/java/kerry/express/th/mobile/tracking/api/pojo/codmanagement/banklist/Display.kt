/*
 * Parcelable Thai and English text, used by Message here and by CodOptionsAccountResponse, and
 * able to cross Android Bundles.
 */
package kerry.express.th.mobile.tracking.api.pojo.codmanagement.banklist

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class Display(
    @field:Json(name = "th")
    val th: String = "",
    @field:Json(name = "en")
    val en: String = ""
    ) : Parcelable
