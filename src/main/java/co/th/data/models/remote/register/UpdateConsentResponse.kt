package co.th.data.models.remote.register

import com.google.gson.annotations.SerializedName as c_2

/**
 * Status arrives twice: resultcode as a number, statusCode as a string; both nullable.
 */
data class UpdateConsentResponse(
    @c_2("desc")
    val desc: String?,
    @c_2("resultcode")
    val resultcode: Int?,
    @c_2("resultdesc")
    val resultdesc: String?,
    @c_2("statusCode")
    val statusCode: String?,
    @c_2("userConsentID")
    val userConsentID: List<Int?>?
)
