/*
 * Shows one notification on its own screen, read in onCreate from the parcelable extra
 * NOTIFYDETAIL. The banner, logo, date, title and description views are filled from that object,
 * and the title and description are picked by the current language. Back press and the toolbar up
 * button both finish with the same transition animations, but only the up button sets an OK
 * result.
 */
package kerry.express.th.mobile.tracking.ui.announcement.notify.notifydetail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import app.binding3.ActivityNotifyDetailBinding
import app.util.hideView
import app.util3.DateUtils
import app.util3.LocaleHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import java.util.Date
import kerry.express.th.mobile.tracking.api.pojo.notification.res.NotifyResponse
import kerry.express.th.mobile.tracking.extension.loadImagePath
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseActivity

class NotifyDetailActivity :
    BaseActivity<ActivityNotifyDetailBinding>(ActivityNotifyDetailBinding::inflate) {
    /**
     * Stays null when the extra is absent, and then the banner is hidden and the title and
     * description views get null text.
     */
    private var notifyResponse: NotifyResponse? = null

    override fun onBackPressed() {
        finish()
        overridePendingTransition(2130772061, 2130772062)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        this.notifyResponse = intent?.extras?.getParcelable("NOTIFYDETAIL")

        if (this.notifyResponse?.imageTitleURL.isNullOrEmpty()) {
            binding.imgBanner.hideView()
        }
        // A null banner URL skips only the banner. A null icon URL makes !! throw, and the catch
        // skips the logo loading.
        try{
            notifyResponse?.imageTitleURL?.let {
                binding.imgBanner.loadImagePath(it)
            }
            binding.imgLogo.loadImagePath(
                notifyResponse?.iconURL!!
            )
        }
        catch (e: Exception){
            e.printStackTrace()
        }
        // The date view is set only when notifyTime exists, and otherwise keeps the text from its
        // layout.
        if (notifyResponse?.notifyTime != null) {
            binding.txtDate.text = DateUtils.formatDayMonthYear(notifyResponse?.notifyTime ?: Date().time)
        }
        // Only the exact code th selects the Thai fields, and any other language, unknown ones
        // included, gets the English fields.
        if (LocaleHelper.getLanguage() == "th") {
            binding.txtTitle.text = notifyResponse?.notificationTitle?.th
            binding.txtDescription.text = notifyResponse?.notificationDescription?.th
        } else {
            binding.txtTitle.text = notifyResponse?.notificationTitle?.en

            binding.txtDescription.text = notifyResponse?.notificationDescription?.en
        }
    }

    @SensorsDataInstrumented
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val handled = when (item.itemId) {
            android.R.id.home -> {
                // Unlike onBackPressed, the up button returns RESULT_OK with an empty Intent
                // before finishing.
                setResult(Activity.RESULT_OK, Intent())
                finish()
                overridePendingTransition(2130772061, 2130772062)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
        SensorsDataAutoTrackHelper.trackMenuItem(this, item)
        return handled
    }
}
