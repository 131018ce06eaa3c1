package app.profile2

import android.content.Context
import android.content.SharedPreferences

/**
 * Only writes the menu flag; this class has no getter for it.
 */
class HomeMenuPrefs(context: Context) {

    private val prefs: SharedPreferences = context.getSharedPreferences(PREF, Context.MODE_PRIVATE)

    fun setSfgoMenu(value: Boolean) {
        prefs.edit().putBoolean(KEY_SFGO_MENU, value).apply()
    }

    companion object {
        private const val PREF = "HOME_MENU"
        private const val KEY_SFGO_MENU = "KEY_SFGO_MENU"
    }

}
