/*
 * Sends exceptions and log messages to Firebase Crashlytics, tagged with the signed-in member's
 * mobile number, or "" when there is none. Each method sets the user id first and then records.
 * Any exception raised while reporting is caught and printed, so it never reaches the caller.
 */
package app.util3

import app.profile2.LoginPrefs
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kerry.express.th.mobile.tracking.application.MainApplication

class CrashReporter {

    companion object {

        fun logException(exception: Exception) {
            try {
                //Record crashlytics message
                val reporter = FirebaseCrashlytics.getInstance()
                // The user id is refreshed on every call, so each report carries whoever is signed
                // in at that moment.
                reporter.setUserId(LoginPrefs(MainApplication.appContext).getMemberInfo()?.mobileNo ?: "")
                reporter.recordException(exception)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun logMessage(tag: String) {
            try {
                //Record crashlytics message
                val reporter = FirebaseCrashlytics.getInstance()
                reporter.setUserId(LoginPrefs(MainApplication.appContext).getMemberInfo()?.mobileNo ?: "")
                reporter.log(tag)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
