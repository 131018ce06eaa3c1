/*
 * Stores app version bookkeeping in the APP_VERSION store: whether the new-version notice may
 * show, the time value of the last soft-update prompt, and the previously recorded version name
 * and code. The name and code are read-only here and change together through setPreviousVersion.
 */
package app.profile2

import android.content.Context
import android.content.SharedPreferences

class AppVersionPrefs(context: Context) {

    private val prefs: SharedPreferences = context.getSharedPreferences(PREF, Context.MODE_PRIVATE)

    var showNewVersion
        get() = prefs.getBoolean("KEY_IS_SHOW_NEW_VERSION", true)
        set(value) {
            prefs.edit().putBoolean("KEY_IS_SHOW_NEW_VERSION", value).apply()
        }
    var lastShowSoftUpdate
        get() = prefs.getLong("KEY_LAST_SHOW_SOFT_UPDATE", 0L)
        set(value) {
            prefs.edit().putLong("KEY_LAST_SHOW_SOFT_UPDATE", value).apply()
        }
    val previousVersionCode
        get() = prefs.getInt("KEY_PREVIOUS_VERSION_CODE", 0)
    val previousVersionName
        get() = prefs.getString("KEY_PREVIOUS_VERSION_NAME", "0.00.0") ?: "0.00.0"

    fun setPreviousVersion(versionName: String, versionCode: Int) {
        prefs.edit().putString("KEY_PREVIOUS_VERSION_NAME", versionName).apply()
        prefs.edit().putInt("KEY_PREVIOUS_VERSION_CODE", versionCode).apply()
    }

    companion object {
        private const val PREF = "APP_VERSION"
    }
}
