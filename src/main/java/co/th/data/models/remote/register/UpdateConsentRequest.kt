package co.th.data.models.remote.register

import com.google.gson.annotations.SerializedName

/**
 * Both the list and its entries may be null; SerializedName names fix the JSON keys sent.
 */
data class UpdateConsentRequest(
    @SerializedName("userConsent")
    val userConsent: List<UserConsent?>?
) {
    data class UserConsent(
        @SerializedName("agreement")
        val agreement: Boolean?,
        @SerializedName("consentId")
        val consentId: Int?
    )
}
