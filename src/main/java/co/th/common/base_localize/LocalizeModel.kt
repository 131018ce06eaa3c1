/*
 * Parcelable holder for an English and a Thai string, either of which may be null, mapped from
 * JSON keys en and th.
 */
package co.th.common.base_localize

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocalizeModel(
    @SerializedName("en") val en: String?,
    @SerializedName("th") val th: String?
) : Parcelable
