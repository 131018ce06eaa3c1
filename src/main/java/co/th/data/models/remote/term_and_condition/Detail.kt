/*
 * Detail holds a consent id and a signedList whose entries Gson parses untyped, as maps, strings
 * or numbers.
 */
package co.th.data.models.remote.term_and_condition

import com.google.gson.annotations.SerializedName

data class Detail(
    @SerializedName("consentId")
    val consentId: String? = null,
    @SerializedName("signedList")
    val signedList: List<Any>? = null
)
