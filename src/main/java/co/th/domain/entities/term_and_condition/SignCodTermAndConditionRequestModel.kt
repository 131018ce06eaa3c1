/*
 * Carries an optional base64 signature and a source string, both defaulting to null.
 */
package co.th.domain.entities.term_and_condition

data class SignCodTermAndConditionRequestModel(
    val signBase64: String? = null,
    val source: String? = null
)
