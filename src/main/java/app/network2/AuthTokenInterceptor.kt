/*
 * Attaches an Authorization header built from the stored token, but only to requests that
 * AuthorizationType.fromRequest classifies as ACCESS_TOKEN; all other requests go on without it.
 */
package app.network2

import android.annotation.SuppressLint
import app.token.storage.TokenRepository
import co.th.data.services.AuthorizationType
import okhttp3.Interceptor
import okhttp3.Request

class AuthTokenInterceptor(
    private val tokenPreference: TokenRepository
    ) : Interceptor {

    private fun addAuthorizationHeader(builder: Request.Builder) {
        // The header is only added when both the token type and the access token are present
        val tokenType = tokenPreference.getToken()?.tokenType ?: return
        val accessToken = tokenPreference.getToken()?.accessToken ?: return
        // For a tokenType of Bearer and an accessToken of abc, the header value is Bearer abc,
        // with a single space between the two parts.
        val string = tokenType + " " + accessToken
        builder.addHeader(
            "Authorization",
           string
        )
    }

    @SuppressLint("HardwareIds")
    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {


        val builder = chain.request().newBuilder()

        when (AuthorizationType.fromRequest(chain.request())) {

            // No header is added for these types, so the rebuilt request carries the same headers
            // as the original.
            AuthorizationType.NONE, AuthorizationType.CLIENT_CREDENTIALS -> {
            }
            AuthorizationType.ACCESS_TOKEN -> {
                addAuthorizationHeader(builder)
            }
        }

        return chain.proceed(builder.build())
    }
}
