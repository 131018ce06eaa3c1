/*
 * Switches Firebase Cloud Messaging topics between the signed-in and guest states. With true, it
 * joins "KE"+mobileNo and "KE"+memberId for each value that is present, then leaves "guest" and
 * joins "registered". With false, it does the reverse.
 */
package app.util3

import android.util.Log
import app.profile2.LoginPrefs
import com.google.firebase.messaging.FirebaseMessaging
import kerry.express.th.mobile.tracking.application.MainApplication

class TopicSubscriber {

    companion object {

        fun subscribeTopics(subscribe: Boolean) {
            val loginPrefs = LoginPrefs(MainApplication.appContext)

            if (subscribe) {
                // A missing member or an empty value skips that topic. A memberId of "123" gives
                // the topic "KE123".
                if ((loginPrefs.getMemberInfo()?.mobileNo ?: "") != "") {
                    Log.e("Subscribe", loginPrefs.getMemberInfo()?.mobileNo ?: "")
                    FirebaseMessaging.getInstance().subscribeToTopic("KE" + (loginPrefs.getMemberInfo()?.mobileNo ?: ""))
                }
                if ((loginPrefs.getMemberInfo()?.memberId ?: "") != "") {
                    Log.e("Subscribe", loginPrefs.getMemberInfo()?.memberId ?: "")
                    FirebaseMessaging.getInstance().subscribeToTopic("KE" + (loginPrefs.getMemberInfo()?.memberId ?: ""))
                }
                // The two broad topics are switched whether or not any member info is stored.
                FirebaseMessaging.getInstance().unsubscribeFromTopic("guest")
                FirebaseMessaging.getInstance().subscribeToTopic("registered")
            } else {
                // Member info is read at call time, so per-member topics are left only if that
                // info is still stored when this is called with false.
                if ((loginPrefs.getMemberInfo()?.mobileNo ?: "") != "") {
                    Log.e("Unsubscribe", loginPrefs.getMemberInfo()?.mobileNo ?: "")
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("KE" + (loginPrefs.getMemberInfo()?.mobileNo ?: ""))
                }
                if ((loginPrefs.getMemberInfo()?.memberId ?: "") != "") {
                    Log.e("Unsubscribe", loginPrefs.getMemberInfo()?.memberId ?: "")
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("KE" + (loginPrefs.getMemberInfo()?.memberId ?: ""))
                }
                // The subscribe and unsubscribe results are not observed, so a failed request goes
                // unnoticed here.
                FirebaseMessaging.getInstance().unsubscribeFromTopic("registered")
                FirebaseMessaging.getInstance().subscribeToTopic("guest")
            }

        }
    }
}
