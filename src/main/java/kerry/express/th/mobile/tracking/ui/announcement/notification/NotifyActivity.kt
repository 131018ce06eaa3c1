/*
 * Hosts the notification pages in a view pager. Opening it marks all stored messages read and
 * calls the badge notifier before the pager is built, so both take effect as soon as the screen is
 * created. The toolbar home button and back end it the same way: RESULT_OK with an empty intent,
 * followed by the same transition pair.
 */
package kerry.express.th.mobile.tracking.ui.announcement.notification

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import app.util3.BadgeNotifier
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import databinding.ActivityNotifyBinding
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseActivity
import kerry.express.th.mobile.tracking.ui.announcement.notification.NotifyPagerAdapter
import app.realm.ShipmentStore

class NotifyActivity : BaseActivity<ActivityNotifyBinding>(ActivityNotifyBinding::inflate) {

    private lateinit var pagerAdapter: NotifyPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbar)

        ShipmentStore.instance.markAllMessagesRead()
        BadgeNotifier.markAnnouncementNotified()
        // An empty title stops the action bar from showing the activity label above the pager.
        title = ""
        pagerAdapter =
            NotifyPagerAdapter(supportFragmentManager, this)
        binding.viewPager.adapter = pagerAdapter
    }

    @SensorsDataInstrumented
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val handled =
            if (item.itemId == android.R.id.home) {
                setResult(Activity.RESULT_OK, Intent())
                finish()
                overridePendingTransition(
                    2130772064,
                    2130772058
                )
                true
            } else {
                super.onOptionsItemSelected(item)
            }
        // also runs the analytics call after either branch and returns the handled flag unchanged.
        return handled.also { SensorsDataAutoTrackHelper.trackMenuItem(this, item) }
    }

    override fun onBackPressed() {
        setResult(Activity.RESULT_OK, Intent())
        finish()
        overridePendingTransition(
            2130772064,
            2130772058
        )
    }
}
