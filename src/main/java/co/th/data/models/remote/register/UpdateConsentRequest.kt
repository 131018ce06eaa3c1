package co.th.data.models.remote.register

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both the list and its entries may be null; c_2 names fix the JSON keys sent.
 */
data class UpdateConsentRequest(
    @c_2("userConsent")
    val userConsent: List<UserConsent?>?
) {
    data class UserConsent(
        @c_2("agreement")
        val agreement: Boolean?,
        @c_2("consentId")
        val consentId: Int?
    )
}
