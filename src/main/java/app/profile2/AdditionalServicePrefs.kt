/*
 * Holds four on/off flags for additional services in the private ADDITIONAL_SERVICE_PREF store.
 * Each property reads its own key and falls back to false. Each property writes through apply, so
 * a new value is visible to the next read at once while the disk write happens in the background.
 */
package app.profile2

import android.content.Context
import android.content.SharedPreferences

class AdditionalServicePrefs(context: Context) {

    private val prefs: SharedPreferences = context.getSharedPreferences(PREF, Context.MODE_PRIVATE)

    var serviceSpk
        get() = prefs.getBoolean("SERVICE_SPK", false)
        set(value) {
            prefs.edit().putBoolean("SERVICE_SPK", value).apply()
        }

    var servicePbr
        get() = prefs.getBoolean("SERVICE_PBR", false)
        set(value) {
            prefs.edit().putBoolean("SERVICE_PBR", value).apply()
        }
    var claimOnlineSwitch
        get() = prefs.getBoolean("CLAIM_ONLINE_SWITCH", false)
        set(value) {
            prefs.edit().putBoolean("CLAIM_ONLINE_SWITCH", value).apply()
        }

    var codProductName
        get() = prefs.getBoolean("COD_PRODUCT_NAME", false)
        set(value) {
            prefs.edit().putBoolean("COD_PRODUCT_NAME", value).apply()
        }

    companion object {
        private const val PREF = "ADDITIONAL_SERVICE_PREF"
    }

}
