/*
 * Remembers popup advertisement state in the POPUP_ADVERTISEMENT store: the advertisement id last
 * recorded, whether the user opted out of seeing it, and a text stamp of when it last showed.
 * Reads fall back to 0, false and an empty string when a key was never written.
 */
package app.profile2

import android.content.Context
import android.content.SharedPreferences

class AdvertisementPrefs(context: Context) {

    private val prefs: SharedPreferences = context.getSharedPreferences(PREF, Context.MODE_PRIVATE)

    var advertisementId
        get() = prefs.getInt(KEY_ADVERTISEMENT_ID, 0)
        set(value) {
            prefs.edit().putInt(KEY_ADVERTISEMENT_ID, value).apply()
        }
    var advertisementIsNotShow
        get() = prefs.getBoolean(KEY_ADVERTISEMENT_IS_NOT_SHOW, false)
        set(value) {
            prefs.edit().putBoolean(KEY_ADVERTISEMENT_IS_NOT_SHOW, value).apply()
        }
    var advertisementLastShow: String
        get() = prefs.getString(KEY_ADVERTISEMENT_LAST_SHOW, "") ?: ""
        set(date) {
            prefs.edit().putString(KEY_ADVERTISEMENT_LAST_SHOW, date).apply()
        }

    companion object {
        private const val PREF = "POPUP_ADVERTISEMENT"
        private const val KEY_ADVERTISEMENT_ID = "KEY_ADVERTISEMENT_ID"
        private const val KEY_ADVERTISEMENT_IS_NOT_SHOW = "KEY_ADVERTISEMENT_IS_NOT_SHOW"
        private const val KEY_ADVERTISEMENT_LAST_SHOW = "KEY_ADVERTISEMENT_LAST_SHOW"
    }
}
