/*
 * Carries a login result as a Parcelable: an optional status code and a nested token set, with
 * every field null by default.
 */
package co.th.domain.entities.login

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoginResponseModel(
    val jwtToken : JwtToken? = null,
    val statusCode : Int? = null
) : Parcelable {

    @Parcelize
    data class JwtToken(
        val accessToken : String? = null,
        val refreshToken : String? = null,
        val tokenType : String? = null
    ) : Parcelable
}
