/*
 * Writes a premium flag to the PICKUP_REQUEST_PREF store; this class offers only a setter for it
 * and no reader.
 */
package app.profile2

import android.content.Context
import android.content.SharedPreferences

class PickupRequestPrefs(context: Context) {

    private val prefs: SharedPreferences = context.getSharedPreferences(PREF, Context.MODE_PRIVATE)

    fun setPremium(value: Boolean) {
        prefs.edit().putBoolean(KEY_PREMIUM, value).apply()
    }

    companion object {
        private const val PREF = "PICKUP_REQUEST_PREF"
        private const val KEY_PREMIUM = "KEY_PREMIUM"
    }

}
