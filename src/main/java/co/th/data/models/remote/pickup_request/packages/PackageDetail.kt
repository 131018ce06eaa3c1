/*
 * Pairs English and Thai texts read from keys "en" and "th".
 */
package co.th.data.models.remote.pickup_request.packages

import com.google.gson.annotations.SerializedName

data class PackageDetail(
    @SerializedName("en")
    val en: String?,
    @SerializedName("th")
    val th: String?
)
