package kerry.express.th.mobile.tracking.utils

import com.google.firebase.analytics.FirebaseAnalytics

import kerry.express.th.mobile.tracking.application.MainApplication

/**
 * Logs a named screen or button event to Firebase Analytics, without parameters.
 */
object FirebaseAnalyticsManager {
    fun analytics(event: String) {
        FirebaseAnalytics.getInstance(MainApplication.applicationContext()).logEvent(event, null)
    }
}
