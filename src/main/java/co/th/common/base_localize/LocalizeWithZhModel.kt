/*
 * Parcelable holder for English, Thai and Chinese strings, each nullable, mapped from JSON keys
 * en, th and zh.
 */
package co.th.common.base_localize

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocalizeWithZhModel(
    @SerializedName("en") val en: String?,
    @SerializedName("th") val th: String?,
    @SerializedName("zh") val zh: String?
) : Parcelable
