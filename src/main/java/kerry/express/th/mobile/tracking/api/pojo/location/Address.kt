/*
 * Parcelable Moshi model holding an address in Thai and English, each defaulting to null.
 */
package kerry.express.th.mobile.tracking.api.pojo.location

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class Address(
    @field:Json(name = "th")
    val th: String? = null,

    @field:Json(name = "en")
    val en: String? = null
) : Parcelable
