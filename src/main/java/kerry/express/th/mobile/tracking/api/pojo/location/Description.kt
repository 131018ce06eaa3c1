/*
 * Parcelable Moshi model of a description in Thai and English, which Group nests as a field.
 */
package kerry.express.th.mobile.tracking.api.pojo.location

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class Description(
    @field:Json(name = "th")
    val th: String? = null,

    @field:Json(name = "en")
    val en: String? = null
) : Parcelable
