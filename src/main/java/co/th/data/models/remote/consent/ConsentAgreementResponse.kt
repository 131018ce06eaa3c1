/*
 * Holds the decoded reply to a consent agreement call: a result code, its description and a list
 * of per-user consent records, with each field filled by Gson from its JSON key.
 */
package co.th.data.models.remote.consent

import com.google.gson.annotations.SerializedName

data class ConsentAgreementResponse(
    @SerializedName("resultcode")
    var resultcode: Int? = null,
    @SerializedName("resultdesc")
    var resultdesc: String? = null,
    @SerializedName("userConsent")
    var userConsent: List<UserConsent?>? = null
) {
    /**
     * One stored consent record; every field defaults to null, so a key missing from the JSON
     * stays null.
     */
    data class UserConsent(
        @SerializedName("agreement")
        var agreement: Boolean? = null,
        @SerializedName("consentID")
        var consentID: Int? = null,
        @SerializedName("source")
        var source: String? = null,
        @SerializedName("timeStamp")
        var timeStamp: String? = null,
        @SerializedName("userConsentID")
        var userConsentID: Int? = null
    )
}
