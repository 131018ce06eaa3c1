/*
 * Consent answers to send, each pairing a consent id with an agreement flag.
 */
package co.th.domain.entities.signup

data class UpdateConsentRequestModel(
    val userConsent: List<UserConsentModel>? = null,
) {
    data class UserConsentModel(
        val agreement: Boolean?,
        val consentId: Int?,
    )
}
