/*
 * Shows the end screen after a COD account is added. The button, the system back key and the
 * toolbar home item all leave through openCodManagement, so every exit from here goes to the same
 * place.
 */
package kerry.express.th.mobile.tracking.ui.codmanagement.addaccount.success

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import app.binding3.ActivityLandaDorSuccessBinding

import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.presenter.MainActivity
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseCodActivity

class LandaDorSuccessActivity :
    BaseCodActivity<ActivityLandaDorSuccessBinding>(ActivityLandaDorSuccessBinding::inflate) {

    private fun openCodManagement() {
        this.intent = Intent(this, MainActivity::class.java)
        intent.putExtra("page", "codManagement")
        // With FLAG_ACTIVITY_CLEAR_TOP, if MainActivity is already in the task, the activities
        // above it, this one included, are cleared.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }

    /**
     * Does not call super, so back never just pops this screen and always goes through
     * openCodManagement.
     */
    override fun onBackPressed() {
        openCodManagement()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        binding.button.setOnClickListener { view ->
            openCodManagement()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var result = true
        when (item.itemId) {
            android.R.id.home -> {
                openCodManagement()
                // Only the home item gets the slide animation.
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
            }
            else -> result = super.onOptionsItemSelected(item)
        }
        SensorsDataAutoTrackHelper.trackMenuItem(this, item)
        return result
    }
}
