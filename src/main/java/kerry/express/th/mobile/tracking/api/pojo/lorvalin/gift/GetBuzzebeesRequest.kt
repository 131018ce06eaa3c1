/*
 * Gson request body carrying a phone, language and campaign ID; every field may be null.
 */
package kerry.express.th.mobile.tracking.api.pojo.lorvalin.gift

import com.google.gson.annotations.SerializedName

data class GetBuzzebeesRequest(
    @SerializedName("phone") val phone: String?,
    @SerializedName("language") val language: String?,
    @SerializedName("campaignID") val campaignID: String?
)
