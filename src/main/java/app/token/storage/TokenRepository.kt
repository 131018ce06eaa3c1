/*
 * Contract for reading, saving and clearing one TokenValue; getToken may return null.
 */
package app.token.storage

import app.member.TokenValue

interface TokenRepository {
    fun getToken(): TokenValue?
    fun saveToken(valueToken: TokenValue)
    fun clearToken()
}
