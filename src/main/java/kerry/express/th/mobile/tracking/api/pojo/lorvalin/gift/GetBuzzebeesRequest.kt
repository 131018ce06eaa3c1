package kerry.express.th.mobile.tracking.api.pojo.lorvalin.gift

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable, so a caller may leave any of phone, language or campaignID unset.
 */
data class GetBuzzebeesRequest(
    @c_2("phone") val phone: String?,
    @c_2("language") val language: String?,
    @c_2("campaignID") val campaignID: String?
)
