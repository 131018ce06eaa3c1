/*
 * Handles a OneSignal push when it arrives, before it is displayed. It reads the additional data
 * and stores "status" and "other" notifications through RealmController.saveNotification. It
 * raises the status badge or the announcement badge counter through BadgeManage. Then it
 * broadcasts "UPDATE_BADGE_NUMBER" so listeners can refresh counts. Finally it completes the event
 * with the original notification so it is shown. An exception before that point skips completion
 * and is only printed.
 */
package kerry.express.th.mobile.tracking.onesignal

import android.content.Context
import android.content.Intent
import android.util.Log

import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal

import kerry.express.th.mobile.tracking.application.MainApplication
import kerry.express.th.mobile.tracking.realm.RealmController
import kerry.express.th.mobile.tracking.utils.BadgeManage

/**
 * This is called when you receive a push notification
 */
class NotificationReceivedHandler : OneSignal.OSRemoteNotificationReceivedHandler {
    override fun remoteNotificationReceived(
        context: Context?, notificationReceivedEvent:
        OSNotificationReceivedEvent?
    ) {

        try {

            val data = notificationReceivedEvent?.notification?.additionalData
            // Falls back to an empty string, so a non-null launch URL is always passed on.
            val launchUrl = notificationReceivedEvent?.notification?.launchURL ?: ""

            Log.e("OneSignalExampledata", data.toString())
            Log.e(
                "OneSignalNotificationId",
                notificationReceivedEvent?.notification?.androidNotificationId.toString()
            )
            if (data != null) {
                // optString without a fallback returns an empty string for a missing key, so
                // absent values arrive as "".
                val consignment = data.optString("param") ?: ""
                val title = data.optString("title") ?: ""
                val message = data.optString("message") ?: ""
                val type = data.optString("type") //status or other
                // A missing or non-boolean value yields false, for both flags.
                val hasPoint = data.optBoolean("hasPoint")
                val isShowrate = data.optBoolean("isShowRate")
                // This is null when the key is absent or not an object, and then all five driver
                // fields stay "".
                val driverObject = data.optJSONObject("driverInfo") ?: null
                var driverCardID = ""
                var route = ""
                var vehicleType = ""
                var dcCode = ""
                var statusDateTime = ""
                if (driverObject != null) {
                    driverCardID = driverObject.optString("driverCardID") ?: ""
                    route = driverObject.optString("route") ?: ""
                    vehicleType = driverObject.optString("vehicleType") ?: ""
                    dcCode = driverObject.optString("dc") ?: ""
                    statusDateTime = driverObject.optString("statusDateTime") ?: ""
                }

                /**
                 * Check status
                 *  1. status
                 *  2. other
                 */
                if ("status".equals(type, ignoreCase = true)) {
                    BadgeManage.setNotifyBadge("status", true)
                    // The message id is the Android notification id as text; for example, 12345
                    // becomes "12345".
                    RealmController.instance.saveNotification(
                        consignmentNo = consignment,
                        messageId = notificationReceivedEvent?.notification?.androidNotificationId.toString(),
                        title = title,
                        body = message,
                        status = "status",
                        isShowRate = isShowrate,
                        hasPoint = hasPoint,
                        driverCardID = driverCardID,
                        route = route,
                        vehicleType = vehicleType,
                        dcCode = dcCode,
                        statusDateTime = statusDateTime,
                        launchUrl = launchUrl
                    )

                } else if ("other".equals(type, ignoreCase = true)) {
                    // Rating and driver fields are forced to false or empty for "other"
                    // notifications, whatever the payload holds.
                    RealmController.instance.saveNotification(
                        consignmentNo = consignment,
                        messageId = notificationReceivedEvent?.notification?.androidNotificationId.toString(),
                        title = title,
                        body = message,
                        status = "other",
                        isShowRate = false,
                        hasPoint = false,
                        driverCardID = "",
                        route = "",
                        vehicleType = "",
                        dcCode = "",
                        statusDateTime = "",
                        launchUrl = launchUrl
                    )
                } else {
                    // Types other than status and other, including an empty type, are not saved;
                    // they only increment the announcement badge counter.
                    BadgeManage.addNotifyAnnoucementBadgeNumber()
                }

                //Update Badge Out Range main activity
                val intent = Intent()
                // This broadcast goes out for every notification that carried data, whichever
                // branch ran.
                intent.action = "UPDATE_BADGE_NUMBER"
                MainApplication.applicationContext().sendBroadcast(intent)


            }
            //Complete with a notification means it will show a notification, don't complete means it will not show
            notificationReceivedEvent?.complete(notificationReceivedEvent.notification)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
