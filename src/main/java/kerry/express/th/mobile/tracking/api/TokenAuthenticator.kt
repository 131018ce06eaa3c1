package kerry.express.th.mobile.tracking.api

import kerry.express.th.mobile.tracking.utils.TokenManager
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * On a 401, OkHttp calls this to get a retry request; returning null gives up and passes the 401
 * response back to the caller.
 */
class TokenAuthenticator : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        if (response.code == 401) {
            // Waits until no refresh is in progress, then retries with the stored token. A stored
            // token that is the one just refused is not sent again: the 401 goes back instead.
            while (true) {
                if (!isRefreshing) {
                    val newToken = refreshToken() ?: return null
                    if (newToken == response.request.header("Authorization")) return null
                    if (newToken != null) {
                        return generateRequest(response, newToken)
                    }
                }
            }
        }
        return null
    }

    /**
     * Returns "<tokenType> <accessToken>" from the stored token, e.g. "Bearer abc". It returns null
     * if the stored token or any of its three fields is null.
     */
    private fun refreshToken(): String? {
        // Locks on the class object, so every instance shares this one lock.
        synchronized(TokenAuthenticator::class.java) {
            val auth = TokenManager.token() ?: return null
            val accessToken = auth.accessToken ?: return null
            val tokenType = auth.tokenType ?: return null
            // Asserts only that a refresh token exists; its value is not used.
            auth.refreshToken ?: return null
            return "${tokenType} $accessToken"
        }
    }

    private fun generateRequest(response: Response, token: String): Request {
        return response.request.newBuilder()
                .header("Authorization", token)
                .build()
    }

    companion object {
        /**
         * Shared by all instances; while true, authenticate keeps looping without returning.
         */
        var isRefreshing: Boolean = false
    }
}
