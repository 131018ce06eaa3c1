/*
 * Carries profile fields for an update; every field defaults to null, so callers may fill any
 * subset.
 */
package co.th.domain.entities.profile

data class UpdateInformationRequestModel(
    val firstName: String? = null,
    val lastName: String? = null,
    val gender: String? = null,
    val email: String? = null,
    val birthday: String? = null,
    val identityType: String? = null,
    val identityValue: String? = null
)
