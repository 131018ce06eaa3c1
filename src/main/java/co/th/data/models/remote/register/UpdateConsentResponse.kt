/*
 * Gson maps a consent update reply here; the codes, descriptions and returned consent ID list,
 * entries included, may be null.
 */
package co.th.data.models.remote.register

import com.google.gson.annotations.SerializedName

data class UpdateConsentResponse(
    @SerializedName("desc")
    val desc: String?,
    @SerializedName("resultcode")
    val resultcode: Int?,
    @SerializedName("resultdesc")
    val resultdesc: String?,
    @SerializedName("statusCode")
    val statusCode: String?,
    @SerializedName("userConsentID")
    val userConsentID: List<Int?>?
)
