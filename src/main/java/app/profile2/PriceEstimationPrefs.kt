/*
 * Remembers whether the price estimation dialog should appear. It defaults to true, so the dialog
 * shows until a caller stores false, and each write is applied to the PRICE_ESTIMATION store.
 */
package app.profile2

import android.content.Context
import android.content.SharedPreferences

class PriceEstimationPrefs(context: Context) {

    private val prefs: SharedPreferences = context.getSharedPreferences(PREF, Context.MODE_PRIVATE)

    var priceEstimationShowDialog
        get() = prefs.getBoolean(KEY_PRICE_ESTIMATION_SHOW_DIALOG, true)
        set(value) {
            prefs.edit().putBoolean(KEY_PRICE_ESTIMATION_SHOW_DIALOG, value).apply()
        }

    companion object {
        private const val PREF = "PRICE_ESTIMATION"
        private const val KEY_PRICE_ESTIMATION_SHOW_DIALOG = "KEY_PRICE_ESTIMATION_SHOW_DIALOG"
    }
}
