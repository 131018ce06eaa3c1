package app.consent.request

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Both fields are nullable, and the keys name the JSON fields "consentId" and "function".
 */
data class ConsentListRequest(
    @JsonKey("consentId")
    private var consentId: Int?,

    @JsonKey("function")
    private var function: String?
)
