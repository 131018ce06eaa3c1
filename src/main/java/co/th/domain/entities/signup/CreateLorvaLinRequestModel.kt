/*
 * A plain value holder for five nullable personal-detail strings, with data-class equality and
 * copy.
 */
package co.th.domain.entities.signup

data class CreateLorvaLinRequestModel(
    val birthDate: String?,
    val email: String?,
    val gender: String?,
    val name: String?,
    val surname: String?
)
