package co.th.data.models.remote.term_and_condition

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Every field defaults to null, so an unset field may be omitted or sent as null.
 */
data class SignCodTermAndConditionRequest(
    @JsonName("signBase64")
    val signBase64: String? = null,
    @JsonName("source")
    val source: String? = null
)
