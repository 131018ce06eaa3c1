/*
 * Result of a consent update: codes, descriptions and the consent ids.
 */
package co.th.domain.entities.signup

data class UpdateConsentResponseModel(
    val desc: String?,
    val resultcode: Int?,
    val resultdesc: String?,
    val statusCode: String?,
    val userConsentID: List<Int?>?,
)
