/*
 * Sends one analytics event to Firebase Analytics and AppsFlyer. An AnalyticsAction holds a
 * separate event name and parameter map for each backend, and its logEvent extension forwards it
 * to each backend whose name is non-empty. Firebase parameters are converted into a Bundle.
 * AppsFlyer parameters are passed as the map itself, together with a listener that writes the
 * outcome to the debug log. Exceptions thrown while logging are caught and printed rather than
 * passed to the caller.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.google.firebase.analytics.FirebaseAnalytics

object AnalyticsTracker {

    /**
     * Either backend's name or parameters may be null. A null or empty name makes logEvent skip
     * that backend.
     */
    class AnalyticsAction(
        private val firebaseEventName: String?,
        private val appFlyerEventName: String?,
        private val firebaseParam: HashMap<String, Any>?,
        private val appFlyerParam: HashMap<String, Any>?
    ) {
        fun getAppFlyerEventName(): String? = appFlyerEventName
        fun getAppFlyerParam(): HashMap<String, Any>? = appFlyerParam
        fun getFirebaseEventName(): String? = firebaseEventName
        fun getFirebaseParam(): HashMap<String, Any>? = firebaseParam

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AnalyticsAction) return false

            if (firebaseEventName != other.firebaseEventName) return false
            if (appFlyerEventName != other.appFlyerEventName) return false
            if (firebaseParam != other.firebaseParam) return false
            return appFlyerParam == other.appFlyerParam
        }

        /**
         * Uses Kotlin's nullable hashCode, so null names and maps contribute 0. It stays
         * consistent with equals because both compare the same four fields.
         */
        override fun hashCode(): Int {
            var result = firebaseEventName.hashCode()
            result = 31 * result + appFlyerEventName.hashCode()
            result = 31 * result + firebaseParam.hashCode()
            result = 31 * result + appFlyerParam.hashCode()
            return result
        }

        override fun toString(): String {
            return "AnalyticModel(" +
                    "firebaseEventName=$firebaseEventName, " +
                    "appFlyerEventName=$appFlyerEventName, " +
                    "firebaseParam=$firebaseParam, " +
                    "appFlyerParam=$appFlyerParam" +
                    ")"
        }
    }

    class AppsFlyerLogListener(private val action: AnalyticsAction) : AppsFlyerRequestListener {
        override fun onSuccess() {
            Log.d(
                AnalyticsTracker::class.java.simpleName,
                "appFlyer log event Success: ${action.getAppFlyerEventName()}"
            )
        }

        /**
         * Only the event name is logged; errorCode and errorDescription are left out.
         */
        override fun onError(errorCode: Int, errorDescription: String) {
            Log.d(
                AnalyticsTracker::class.java.simpleName,
                "appFlyer log event Error: ${action.getAppFlyerEventName()}"
            )
        }
    }

    private fun logAppsFlyerEvent(context: Context, action: AnalyticsAction) {
        // An exception from the SDK call is printed and swallowed here, so it does not reach the
        // caller of logEvent.
        try {
            AppsFlyerLib.getInstance().logEvent(
                context,
                action.getAppFlyerEventName(),
                action.getAppFlyerParam(),
                AppsFlyerLogListener(action)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun logFirebaseEvent(context: Context, action: AnalyticsAction) {
        try {
            // The empty-string fallback is not reached through logEvent, which checks the name
            // first. toBundle can throw IllegalArgumentException for unsupported values, and the
            // catch below absorbs it.
            FirebaseAnalytics.getInstance(context).logEvent(
                action.getFirebaseEventName() ?: "",
                action.getFirebaseParam()?.toBundle()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Returns the given action unchanged.
    fun of(action: AnalyticsAction?): AnalyticsAction? = action

    /**
     * The two backends are checked independently. For example, an action with only a Firebase name
     * is sent to Firebase alone.
     */
    fun AnalyticsAction.logEvent(context: Context) {
        if (!getFirebaseEventName().isNullOrEmpty())
            logFirebaseEvent(
                context = context,
                action = this
            )
        if (!getAppFlyerEventName().isNullOrEmpty())
            logAppsFlyerEvent(
                context = context,
                action = this
            )
    }
}
