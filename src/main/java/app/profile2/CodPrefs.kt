/*
 * Persists a single flag telling whether the COD popup is available; it is false until written,
 * and each write goes through apply in the COD_PREF store.
 */
package app.profile2

import android.content.Context
import android.content.SharedPreferences

class CodPrefs(context: Context) {

    private val prefs: SharedPreferences = context.getSharedPreferences(PREF, Context.MODE_PRIVATE)

    var codPopupAvailable: Boolean
        get() = prefs.getBoolean(KEY_POPUP_COD_AVAILABLE, false)
        set(value) {
            prefs.edit().putBoolean(KEY_POPUP_COD_AVAILABLE, value).apply()
        }

    companion object {
        private const val PREF = "COD_PREF"
        private const val KEY_POPUP_COD_AVAILABLE = "KEY_POPUP_COD_AVAILABLE"
    }
}
