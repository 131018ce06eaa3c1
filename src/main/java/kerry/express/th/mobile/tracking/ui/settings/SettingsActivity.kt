package kerry.express.th.mobile.tracking.ui.settings

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.binding3.ActivitySettingsBinding
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseActivity
import kerry.express.th.mobile.tracking.ui.settings.labnewfeature.LabNewFeatureActivity
import kerry.express.th.mobile.tracking.ui.settings.notification.NotificationCenterActivity

/**
 * The settings list opened from MyProfile ("page" Me) and the legacy home ("page" Home): the
 * announcement notifications switch page, and for a signed-in member ("isLogin") the new-feature
 * lab.
 */
class SettingsActivity : BaseActivity<ActivitySettingsBinding>({ ActivitySettingsBinding.inflate(it) }) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            title = getString(R.string.settings_title)
            setDisplayHomeAsUpEnabled(true)
        }

        binding.notificationRow.setOnClickListener {
            startActivity(Intent(this, NotificationCenterActivity::class.java))
        }
        val isLogin = intent.getBooleanExtra("isLogin", false)
        binding.labRow.visibility = if (isLogin) View.VISIBLE else View.GONE
        binding.labRow.setOnClickListener {
            startActivity(Intent(this, LabNewFeatureActivity::class.java))
        }
    }
}
