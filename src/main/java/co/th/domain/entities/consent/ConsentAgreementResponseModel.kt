/*
 * Holds a consent reply: result code, description and a nullable list of user consent records.
 */
package co.th.domain.entities.consent

data class ConsentAgreementResponseModel(
    var resultcode: Int? = null,
    var resultdesc: String? = null,
    var userConsent: List<UserConsent?>? = null
) {
    /**
     * One record; each field defaults to null.
     */
    data class UserConsent(
        var agreement: Boolean? = null,
        var consentID: Int? = null,
        var source: String? = null,
        var timeStamp: String? = null,
        var userConsentID: Int? = null
    )
}
