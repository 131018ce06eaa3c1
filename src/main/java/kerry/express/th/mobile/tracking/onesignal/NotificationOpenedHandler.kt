/*
 * Handles the user opening a OneSignal push notification by routing on the "type" key in its
 * additional data. A "status" notification either opens StarRatingActivity with consignment,
 * hasPoint and driver extras, or saves the consignment to shared preferences and opens
 * NewMainActivity. A "booking" notification opens nothing. Any other type opens
 * ChromeCustomTabsActivity with the launch URL, if one is present. Every activity launched here
 * replaces the current task. Any exception is caught and printed, so the SDK callback never
 * throws.
 */
package kerry.express.th.mobile.tracking.onesignal

import android.content.Context
import android.content.Intent
import android.util.Log

import com.onesignal.OSNotificationAction
import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OneSignal

import kerry.express.th.mobile.tracking.api.pojo.tracking.newtracking.NewTrackingResponse
import kerry.express.th.mobile.tracking.application.MainApplication
import kerry.express.th.mobile.tracking.ui.chrome.ChromeCustomTabsActivity
import kerry.express.th.mobile.tracking.ui.newmain.NewMainActivity
import kerry.express.th.mobile.tracking.ui.rating.StarRatingActivity
import kerry.express.th.mobile.tracking.utils.SharedPreferencesManager

/**
 * This is called when you tap on a push notification to open your app
 */
class NotificationOpenedHandler(private var context: Context) :
    OneSignal.OSNotificationOpenedHandler {

    override fun notificationOpened(openedResult: OSNotificationOpenedResult) {
        try {
            val actionType: OSNotificationAction.ActionType = openedResult.action.type
            val data = openedResult.notification.additionalData
            // If the key is missing or data is null, typeNoti is null, so the notification falls
            // through to the launch-URL branch.
            val typeNoti: String? = data?.optString("type", null)
            val launchUrl = openedResult.notification.launchURL

            // Only logs the pressed button id; routing below ignores which button was used.
            if (actionType === OSNotificationAction.ActionType.ActionTaken) {
                Log.e("OneSignalExample", "Button pressed with id: " + openedResult.action.actionId)
            }
            if (typeNoti == "status") {
                // data is non-null here, because typeNoti can only equal "status" when data was
                // present.
                val consignment = data.optString("param", null)
                val prefsManager = SharedPreferencesManager(context)
                val hasPoint = data.optBoolean("hasPoint", false)
                val isShowrate = data.optBoolean("isShowRate", false)
                // When the payload has no driverInfo object, driverInfo stays null and is still
                // passed as a null extra.
                val driverObject = data.optJSONObject("driverInfo")
                var driverInfo: NewTrackingResponse.DriverInfo? = null
                if (driverObject != null) {
                    val route = driverObject.optString("route", null)
                    val driverCardID = driverObject.optString("driverCardID", null)
                    val statusDateTime = driverObject.optString("statusDateTime", null)
                    val vehicleType = driverObject.optString("vehicleType", null)
                    val dcCode = driverObject.optString("dc", null)
                    // Any driver key missing from the JSON becomes null in the constructed
                    // DriverInfo.
                    driverInfo = NewTrackingResponse.DriverInfo(
                        dc = dcCode,
                        driverCardID = driverCardID,
                        route = route,
                        statusDateTime = statusDateTime,
                        vehicleType = vehicleType
                    )
                }
                if (isShowrate) {
                    val main = Intent(MainApplication.applicationContext(), StarRatingActivity::class.java)
                    main.putExtra("CONSIGNMENTNO", consignment)
                    main.putExtra("hasPoint", hasPoint)
                    main.putExtra("driverInfo", driverInfo)
                    // NEW_TASK is needed to start an activity from a non-activity context, and
                    // CLEAR_TASK drops any activities already in that task.
                    main.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    MainApplication.applicationContext().startActivity(main)
                } else {
                    // NewMainActivity receives no extras, so the consignment travels only through
                    // the "consignment" preference.
                    prefsManager.save("consignment",consignment)
                    // Unlike the other branches, this one starts the activity from the
                    // constructor's context rather than the application context.
                    val main = Intent(context, NewMainActivity::class.java)
                    main.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(main)
                }
            } else if (typeNoti == "booking") {
                //Booking notifications open nothing
            } else {
                //If use Launch URL
                if (launchUrl.isNullOrEmpty()) {
                } else {
                    // A null or empty launch URL leaves this branch doing nothing.
                    val main = Intent(
                        MainApplication.applicationContext(),
                        ChromeCustomTabsActivity::class.java
                    )
                    main.putExtra("url", launchUrl)
                    main.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    MainApplication.applicationContext().startActivity(main)
                }
            }

        } catch (e: Exception) {
            // Failures are only printed, so a malformed payload silently opens nothing.
            e.printStackTrace()
        }
    }
}
