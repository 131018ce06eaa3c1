/*
 * Gson-mapped model carrying a single nullable url read from the JSON key url.
 */
package co.th.data.models.remote.user

import com.google.gson.annotations.SerializedName

data class RewardUrlResponse(
    @SerializedName("url")
    val url: String?,
)
