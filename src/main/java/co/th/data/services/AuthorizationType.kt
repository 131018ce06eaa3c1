/*
 * Reads the kind of authorization an OkHttp request needs from its tag. Untagged requests count as
 * NONE.
 */
package co.th.data.services

import okhttp3.Request

enum class AuthorizationType {
    ACCESS_TOKEN,
    CLIENT_CREDENTIALS,
    NONE;

    companion object {
        fun fromRequest(request: Request) = request.tag(AuthorizationType::class.java) ?: NONE
    }
}
