package co.th.data.models.remote.consent

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field defaults to null, so the class can be built with no arguments. List entries may
 * themselves be null, so callers must skip them.
 */
data class ConsentAgreementResponse(
    @c_2("resultcode")
    var resultcode: Int? = null,
    @c_2("resultdesc")
    var resultdesc: String? = null,
    @c_2("userConsent")
    var userConsent: List<UserConsent?>? = null
) {
    data class UserConsent(
        @c_2("agreement")
        var agreement: Boolean? = null,
        @c_2("consentID")
        var consentID: Int? = null,
        @c_2("source")
        var source: String? = null,
        @c_2("timeStamp")
        var timeStamp: String? = null,
        @c_2("userConsentID")
        var userConsentID: Int? = null
    )
}
