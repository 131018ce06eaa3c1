/*
 * Carries a mobile number and password to check; both fields default to null.
 */
package co.th.domain.entities.profile

data class CheckPasswordRequestModel(
    val mobileNo: String? = null,
    val password: String? = null
)
