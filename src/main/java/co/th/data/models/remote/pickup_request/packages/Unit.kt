/*
 * Holds "en" and "th" texts; here a bare Unit means this class.
 */
package co.th.data.models.remote.pickup_request.packages

import com.google.gson.annotations.SerializedName

data class Unit(
    @SerializedName("en")
    val en: String?,
    @SerializedName("th")
    val th: String?
)
