package app.profile2

import android.content.Context
import android.content.SharedPreferences

/**
 * The home menu flag that MainActivity writes from remote config and the home screen reads.
 */
class HomeMenuPrefs(context: Context) {

    private val prefs: SharedPreferences = context.getSharedPreferences(PREF, Context.MODE_PRIVATE)

    fun setSfgoMenu(value: Boolean) {
        prefs.edit().putBoolean(KEY_SFGO_MENU, value).apply()
    }

    /** False until remote config has turned the menu on. */
    fun getSfgoMenu(): Boolean = prefs.getBoolean(KEY_SFGO_MENU, false)

    companion object {
        private const val PREF = "HOME_MENU"
        private const val KEY_SFGO_MENU = "KEY_SFGO_MENU"
    }

}
