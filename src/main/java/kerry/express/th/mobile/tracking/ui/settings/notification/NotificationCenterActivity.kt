/*
 * Lets the user turn announcement push notifications on or off for AppConfig.announcementChannel.
 * On open, the switch is set from NotificationCenter.isSubScribe before the listener is attached,
 * so that first setting makes no subscription calls. Each toggle updates two places together: the
 * local topic record through FcmTopics and the Firebase Cloud Messaging topic subscription. It
 * then logs the click with Sensors Data. Back and toolbar home both close the screen with the same
 * slide animation.
 */
package kerry.express.th.mobile.tracking.ui.settings.notification

import android.os.Bundle
import android.view.MenuItem
import android.widget.CompoundButton
import app.binding3.SwitchSettingsBinding
import com.google.firebase.messaging.FirebaseMessaging
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.config.AppConfig
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseActivity
import app.util3.FcmTopics
import kerry.express.th.mobile.tracking.utils.AndroidConfig
import kerry.express.th.mobile.tracking.utils.NotificationCenter

class NotificationCenterActivity : BaseActivity<SwitchSettingsBinding>({ SwitchSettingsBinding.inflate(it) }) {

    // Holds only the state read at startup; toggles do not update it.
    private var notificationsEnabled = false

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.w3_left_slide_in, R.anim.right_slide_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)

        AndroidConfig.updateStatusBarColor(this, R.color.gray_dark_mode, false)

        // The switch starts as the stored subscription state left it; none stored reads as off.
        notificationsEnabled = NotificationCenter.isSubScribe(AppConfig.announcementChannel)
        binding.switchView.isChecked = notificationsEnabled
        binding.switchView.setOnCheckedChangeListener { view, isChecked ->
            onNotificationToggled(view, isChecked)
        }
    }

    @SensorsDataInstrumented
    private fun onNotificationToggled(buttonView: CompoundButton?, isChecked: Boolean) {
        // Both branches change the local record first and Firebase second. The Tasks that Firebase
        // returns are not observed here, so the switch keeps the user's choice whatever their
        // outcome.
        if (isChecked) {
            FcmTopics.subscribeTopicPersistent(AppConfig.announcementChannel)
            FirebaseMessaging.getInstance()
                .subscribeToTopic(AppConfig.announcementChannel)
        } else {
            // When the switch is turned off, FcmTopics.subscribeTopic removes the stored topic
            // record, and Firebase is unsubscribed from the channel.
            FcmTopics.subscribeTopic(AppConfig.announcementChannel)
            FirebaseMessaging.getInstance()
                .unsubscribeFromTopic(AppConfig.announcementChannel)
        }
        // Tracked after the subscription change, whether the switch went on or off.
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
    }

    @SensorsDataInstrumented
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val result: Boolean
        result = if (item.itemId == android.R.id.home) {
            finish()
            overridePendingTransition(R.anim.w3_left_slide_in, R.anim.right_slide_out)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
        // Logged for every item, handled here or by the superclass.
        SensorsDataAutoTrackHelper.trackMenuItem(this, item)
        return result
    }
}
