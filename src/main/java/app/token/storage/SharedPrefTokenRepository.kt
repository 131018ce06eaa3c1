/*
 * Keeps a single token in PreferenceStore, passing the same "TOKEN" string as both key arguments
 * to every get, put and remove, so all three reach one entry.
 */
package app.token.storage

import app.member.TokenValue
import app.storage.PreferenceStore

class SharedPrefTokenRepository(private val sharePreferenceService: PreferenceStore) : TokenRepository {
    private val tokenKey = "TOKEN"
    override fun getToken() =
        sharePreferenceService.get(tokenKey, tokenKey, TokenValue::class)

    override fun saveToken(result: TokenValue) {
        sharePreferenceService.put(tokenKey, tokenKey, result)
    }

    override fun clearToken() {
        sharePreferenceService.remove(tokenKey, tokenKey)
    }
}
