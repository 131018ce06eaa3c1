/*
 * Holds two general settings in the SETTING store, firstUseFlag and consigneeSetting, and both
 * stay true until a caller stores false.
 */
package app.profile2

import android.content.Context
import android.content.SharedPreferences

class SettingPrefs(context: Context) {

    private val prefs: SharedPreferences = context.getSharedPreferences(PREF, Context.MODE_PRIVATE)

    var firstUseFlag
        get() = prefs.getBoolean("firstUseFlag", true)
        set(value) {
            prefs.edit().putBoolean("firstUseFlag", value).apply()
        }

    var consigneeSetting
        get() = prefs.getBoolean(KEY_CONSIGNEE_SETTING, true)
        set(value) {
            prefs.edit().putBoolean(KEY_CONSIGNEE_SETTING, value).apply()
        }

    companion object {
        private const val PREF = "SETTING"

        private const val KEY_CONSIGNEE_SETTING = "KEY_CONSIGNEE_SETTING"
    }

}
