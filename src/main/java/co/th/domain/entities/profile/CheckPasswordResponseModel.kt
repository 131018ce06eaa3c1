/*
 * Holds a password-check result: a numeric code, a description and an error flag, all nullable.
 */
package co.th.domain.entities.profile

data class CheckPasswordResponseModel(
    val code: Int? = null,
    val description: String? = null,
    val error: Boolean? = null
)
