/*
 * Stores one flag recording that the default billing popup for pickup should not be shown again.
 * It is false by default, and writes go through apply to the PICKUP_BILLING_PREF store.
 */
package app.profile2

import android.content.Context
import android.content.SharedPreferences

class PickupBillingPrefs(context: Context) {

    private val prefs: SharedPreferences = context.getSharedPreferences(PREF, Context.MODE_PRIVATE)

    var notShowPopupBillingDefault
        get() = prefs.getBoolean(KEY_NOT_SHOW_POPUP_BILLING_DEFAULT, false)
        set(value) {
            prefs.edit().putBoolean(KEY_NOT_SHOW_POPUP_BILLING_DEFAULT, value).apply()
        }

    companion object {
        private const val PREF = "PICKUP_BILLING_PREF"
        private const val KEY_NOT_SHOW_POPUP_BILLING_DEFAULT =
            "KEY_NOT_SHOW_POPUP_BILLING_DEFAULT"
    }
}
