package preference

import app.storage.PreferenceStore

/**
 * App-wide flags kept on the device. The signed-in flag is the one the app reads through
 * LoginPrefs.login (file "LOGIN", key "Login"); the registered flag passes the same key as file and
 * key, as the token store does.
 */
class AppPreference(private val store: PreferenceStore) {
    private val registeredKey = "REGISTERED"
    private val loginFile = "LOGIN"
    private val loginKey = "Login"

    var isLoggedIn: Boolean
        get() = store.get(loginFile, loginKey, Boolean::class)
        set(value) = store.putBoolean(loginFile, loginKey, value)

    fun setRegistered(registered: Boolean) {
        store.putBoolean(registeredKey, registeredKey, registered)
    }

    @JvmName("putLoggedIn")
    fun setLoggedIn(isLoggedIn: Boolean) {
        this.isLoggedIn = isLoggedIn
    }
}
