/*
 * Request body for signing the COD terms, carrying a Base64 signature string and a source.
 */
package co.th.data.models.remote.term_and_condition

import com.google.gson.annotations.SerializedName

data class SignCodTermAndConditionRequest(
    @SerializedName("signBase64")
    val signBase64: String? = null,
    @SerializedName("source")
    val source: String? = null
)
