/*
 * Shows one switch that reads and changes the on/off state of the "EASYMDE" beta flag through
 * BetaFeatures. onCreate reads the flag once and sets the switch before it attaches the listener,
 * so that first setting neither writes the flag back nor records a click. Each later toggle saves
 * the new state and reports the click to Sensors Data. Back and the toolbar home item both close
 * the screen with the same left-slide-in, right-slide-out animation pair.
 */
package kerry.express.th.mobile.tracking.ui.settings.labnewfeature

import android.os.Bundle
import android.view.MenuItem
import android.widget.CompoundButton
import app.binding3.ToggleSettingsBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseActivity
import app.util3.BetaFeatures
import kerry.express.th.mobile.tracking.utils.AndroidConfig

class LabNewFeatureActivity : BaseActivity<ToggleSettingsBinding>({ ToggleSettingsBinding.inflate(it) }) {

    // Snapshot of the flag taken in onCreate; toggles do not update it, so it keeps the value from
    // when the screen opened.
    private var easyMdeEnabled = false

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.w3_left_slide_in, R.anim.right_slide_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        // Depends on setSupportActionBar on the line above having installed the toolbar; otherwise
        // the !! throws.
        supportActionBar!!.title = ""

        AndroidConfig.updateStatusBarColor(this, R.color.gray_dark_mode, false)

        // Read current beta feature state
        easyMdeEnabled = BetaFeatures.isEnabled("EASYMDE")
        binding.switchView.isChecked = easyMdeEnabled
        binding.switchView.setOnCheckedChangeListener { view, isChecked ->
            onFeatureToggled(view, isChecked)
        }
    }

    @SensorsDataInstrumented
    private fun onFeatureToggled(buttonView: CompoundButton?, isChecked: Boolean) {
        // Saves the new state at once, so the choice holds without a separate save step.
        BetaFeatures.setEnabled("EASYMDE", isChecked)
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
        // Runs for every menu item, handled here or by the superclass, and only after result is
        // set, so tracking never changes what is returned.
        SensorsDataAutoTrackHelper.trackMenuItem(this, item)
        return result
    }
}
