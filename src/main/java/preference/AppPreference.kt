package preference

import app.storage.PreferenceStore

/**
 * App-wide flags kept on the device; the same key is passed as file and key, as the token store
 * does.
 */
class AppPreference(private val store: PreferenceStore) {
    private val registeredKey = "REGISTERED"
    private val loggedInKey = "LOGGED_IN"

    fun setRegistered(registered: Boolean) {
        store.putBoolean(registeredKey, registeredKey, registered)
    }

    fun setLoggedIn(isLoggedIn: Boolean) {
        store.putBoolean(loggedInKey, loggedInKey, isLoggedIn)
    }
}
