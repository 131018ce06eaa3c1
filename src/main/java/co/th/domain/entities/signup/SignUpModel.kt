package co.th.domain.entities.signup

/**
 * What the sign-up form collects, filled in step by step before the member is registered.
 */
data class SignUpModel(
    var firstName: String? = null,
    var lastName: String? = null,
    var email: String? = null,
    var birthDate: String? = null,
    var isAgeShowConsent: Boolean = false,
    var gender: String? = null,
    var identity: String? = null,
    var identityType: String? = null,
    var address: String? = null,
    var subAddress: String? = null,
)
