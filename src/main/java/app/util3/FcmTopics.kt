/*
 * Keeps per-topic flags in the "FCM" preferences: subscribeTopic removes the topic's key, and
 * subscribeTopicPersistent stores true under it.
 */
package app.util3

import com.iamhabib.easy_preference.EasyPreference
import kerry.express.th.mobile.tracking.application.MainApplication

class FcmTopics {

    companion object {

        fun subscribeTopic(topic: String) {
            EasyPreference.with(MainApplication.appContext, "FCM").remove(topic).save()
        }

        fun subscribeTopicPersistent(topic: String) {
            EasyPreference.with(MainApplication.appContext, "FCM").addBoolean(topic, true).save()
        }
    }
}
