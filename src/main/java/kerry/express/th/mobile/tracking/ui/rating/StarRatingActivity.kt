/*
 * Lets the user pick a star rating for a consignment's driver and hands it on to RatingActivity.
 * onCreate sets up the toolbar, then setupViews colours the status bar, registers this activity as
 * the click listener and reads the consignment number and driver info extras. onClick maps a star
 * view id to a rating from 1 to 5, and openRatingScreen forwards the rating, consignment number
 * and driver info before closing this screen.
 */
package kerry.express.th.mobile.tracking.ui.rating

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.app.AlertDialog
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import databinding.ActivityRatingStarBinding
import app.util3.DateUtils
import app.util3.LocaleHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import java.util.Date
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.tracking.newtracking.NewTrackingResponse
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseActivity

class StarRatingActivity : BaseActivity<ActivityRatingStarBinding>(ActivityRatingStarBinding::inflate),
        View.OnClickListener{

    /**
     * Set by onClick just before openRatingScreen sends it as the STAR extra; otherwise it stays
     * 0.
     */
    private var rating: Int = 0
    private var driverInfo: NewTrackingResponse.DriverInfo? = null
    private var note = ""
    private var consignmentNo = ""

    private fun setupViews() {
        setStatusBarColor(R.color.white, false)

        binding.headerLayout.setOnClickListener(this)
        binding.contentLayout.setOnClickListener(this)
        binding.footerLayout.setOnClickListener(this)
        binding.actionsLayout.setOnClickListener(this)
        binding.extrasLayout.setOnClickListener(this)

        consignmentNo = intent.getStringExtra("CONSIGNMENTNO") ?: ""
        driverInfo = intent.getParcelableExtra<NewTrackingResponse.DriverInfo>("driverInfo")

        binding.subtitleView.text = " $consignmentNo"

        // If the status date is more than two days before now, a non-cancelable dialog appears
        // whose only button closes the screen, so no rating can be given. At exactly 2 days rating
        // is still allowed. A missing driver info passes an empty date string.
        if (DateUtils.daysSinceStatus(driverInfo?.statusDateTime ?: "", Date()) > 2) {
            AlertDialog.Builder(this).setMessage(getString(R.string.late_rating_error))
                .setPositiveButton(R.string.action_ok_uppercase) { dialog, which ->
                    finish()
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which)
                }
                .setCancelable(false)
                .show()
        }
    }

    private fun openRatingScreen() {
        // Replaces this activity's own intent with the one for RatingActivity, so any later intent
        // read here sees the new extras.
        intent = Intent(LocaleHelper.getCurrentActivity(), RatingActivity::class.java)
        intent.putExtra("STAR", rating)
        intent.putExtra("CONSIGNMENTNO", consignmentNo)
        intent.putExtra("driverInfo", driverInfo)
        startActivity(intent)
        overridePendingTransition(R.anim.grow_in, R.anim.fade_out)
        // Finishing takes the star screen off the back stack, so going back from RatingActivity
        // does not return here.
        finish()
    }

    /**
     * Passing true clears SYSTEM_UI_FLAG_LIGHT_STATUS_BAR and passing false sets it; all other
     * visibility flags are kept. For example, setupViews passes false for the white bar, so the
     * flag ends up set.
     */
    private fun setLightStatusBar(lightBar: Boolean) {
        var flags = window.decorView.systemUiVisibility
        flags = if (lightBar) {
            flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        } else {
            flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        window.decorView.systemUiVisibility = flags
    }

    private fun setStatusBarColor(@ColorRes resId: Int, lightBar: Boolean) {
        // Below API 23 nothing is changed and the default status bar stays.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // statusBarColor only shows when the window draws the bar background and translucency
            // is off, so both flags are adjusted first.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.statusBarColor = ContextCompat.getColor(this, resId)
            setLightStatusBar(lightBar)
        }
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        // Any view id other than the five stars leaves the rating unchanged and stays on this
        // screen, but the click is still tracked below.
        when (v?.id) {
            R.id.star_1 -> {
                rating = 1
                openRatingScreen()
            }
            R.id.star_2 -> {
                rating = 2
                openRatingScreen()
            }
            R.id.star_3 -> {
                rating = 3
                openRatingScreen()
            }
            R.id.star_4 -> {
                rating = 4
                openRatingScreen()
            }
            R.id.star_5 -> {
                rating = 5
                openRatingScreen()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        // The !! relies on setSupportActionBar on the line above having installed the bar.
        supportActionBar!!.title = ""

        setupViews()
    }

    @SensorsDataInstrumented
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        val handled = when (item.itemId) {
            // The Up button closes this screen with the same transition used when moving on, and
            // returns true to mark the event consumed; other items go to the superclass.
            android.R.id.home -> {
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                finish()
                overridePendingTransition(R.anim.grow_in, R.anim.fade_out)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
        // Tracked for every item, whether it was handled here or not.
        SensorsDataAutoTrackHelper.trackMenuItem(this, item)
        return handled
    }
}
