/*
 * Gson-mapped model holding nullable phone, language and campaign ID under matching JSON keys.
 */
package co.th.data.models.remote.user

import com.google.gson.annotations.SerializedName

data class RewardUrlRequest(
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("language")
    val language: String?,
    @SerializedName("campaignID")
    val campaignID: String?
)
