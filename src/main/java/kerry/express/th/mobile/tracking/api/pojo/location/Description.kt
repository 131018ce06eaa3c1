package kerry.express.th.mobile.tracking.api.pojo.location

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as a_2

/**
 * Same shape as Address, Thai and English texts; defaults let partial payloads map.
 */
@Parcelize
data class Description(
    @field:a_2(name = "th")
    val th: String? = null,

    @field:a_2(name = "en")
    val en: String? = null
) : Parcelable
