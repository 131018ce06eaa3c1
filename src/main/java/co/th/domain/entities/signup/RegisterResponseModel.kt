/*
 * Holds three nullable strings: an access token, a refresh token and a token type.
 */
package co.th.domain.entities.signup

data class RegisterResponseModel(
    val accessToken: String?,
    val refreshToken: String?,
    val tokenType: String?
)
