/*
 * Reports the app language as "th" or "en". It asks the localization delegate of the most recently
 * registered activity, or falls back to the device locale when no activity is registered or the
 * lookup throws. getAppLocale and the alias functions and property all derive from getAppLanguage.
 */
package app.util3

import android.app.Activity
import com.akexorcist.localizationactivity.core.LocalizationActivityDelegate
import java.util.Locale
import kerry.express.th.mobile.tracking.application.MainApplication

class LocaleHelper {

    companion object {
        // Activity whose localization delegate supplies the app language
        private var currentActivity: Activity? = null

        fun getCurrentActivity(): Activity? {
            return currentActivity
        }

        /**
         * Callers register the foreground activity here, and null clears it.
         */
        fun setCurrentActivity(activity: Activity?): Unit {
            currentActivity = activity
        }

        fun getAppLanguage() = try {
            if (getCurrentActivity() != null) {
                val context = getCurrentActivity()
                LocalizationActivityDelegate(context!!).getLanguage(MainApplication.appContext)
            } else {
                Locale.getDefault()
            }.language.let { if (it.startsWith("th", true)) "th" else "en" }
        } catch (e: Exception) {
            Locale.getDefault().language.let { if (it.startsWith("th", true)) "th" else "en" }
        }

        /**
         * "th" maps to Locale th_TH, and anything else maps to Locale.US.
         */
        fun getAppLocale()= if (getAppLanguage() == "th") Locale("th", "TH") else Locale.US

        // The names the callers read the app language by
        fun getLanguage() = getAppLanguage()

        fun currentLanguage() = getAppLanguage()

        fun getLanguageCode() = getAppLanguage()

        /**
         * The JVM name "language" keeps this getter from clashing with the getLanguage() function
         * above.
         */
        @get:JvmName("language")
        val language get() = getAppLanguage()
    }
}
