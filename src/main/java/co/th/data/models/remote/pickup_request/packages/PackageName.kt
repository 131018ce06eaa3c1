/*
 * English and Thai name texts from keys "en" and "th", each nullable.
 */
package co.th.data.models.remote.pickup_request.packages

import com.google.gson.annotations.SerializedName

data class PackageName(
    @SerializedName("en")
    val en: String?,
    @SerializedName("th")
    val th: String?
)
