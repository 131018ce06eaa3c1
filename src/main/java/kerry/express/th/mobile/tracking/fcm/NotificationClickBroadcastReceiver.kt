/*
 * Handles a tap on a notification by building an activity back stack and launching it. The "type"
 * extra chooses the destination. Whether the process lifecycle is at least RESUMED (app in the
 * foreground) chooses between MainActivity and SplashActivity. Extras are forwarded in every
 * branch except the foreground non-GENERAL one, which stacks the notification list over
 * MainActivity.
 */
package kerry.express.th.mobile.tracking.fcm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.TaskStackBuilder
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import kerry.express.th.mobile.tracking.presenter.MainActivity
import kerry.express.th.mobile.tracking.presenter.feature_notification.NotificationListActivity
import kerry.express.th.mobile.tracking.ui.splash.view.SplashActivity

class NotificationClickBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // Lets the analytics SDK record the broadcast before any routing; it runs even when
        // context or intent is null.
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        // A running app opens its screens directly; otherwise the splash screen starts it first
        val clickedIntent = if (intent?.getStringExtra("type") == "GENERAL") {
            if (ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                // A null context ends the method without launching anything, because
                // TaskStackBuilder needs one.
                context ?: return
                TaskStackBuilder.create(context)
                    .addNextIntent(
                        Intent(
                            context,
                            MainActivity::class.java
                        ).apply { intent?.extras?.let { putExtras(it) } })
            } else {
                context ?: return
                TaskStackBuilder.create(context)
                    .addNextIntent(
                        Intent(
                            context,
                            SplashActivity::class.java
                        ).apply { intent?.extras?.let { putExtras(it) } })
            }
        } else {
            // Any other type, including a missing extra or a null intent, lands here.
            if (ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                context ?: return
                // MainActivity sits beneath NotificationListActivity, so Back from the list
                // returns to the main screen; no extras are passed on this path.
                TaskStackBuilder.create(context)
                    .addNextIntent(Intent(context, MainActivity::class.java))
                    .addNextIntent(Intent(context, NotificationListActivity::class.java))
            } else {
                context ?: return
                TaskStackBuilder.create(context)
                    .addNextIntent(Intent(context, SplashActivity::class.java).apply {
                        intent?.extras?.let { putExtras(it) }
                    })
            }
        }

        // Launches all stacked intents together, with the last one added shown on top.
        clickedIntent.startActivities()
    }
}
