/*
 * Hosts a FullReceiveFragment in R.id.container, passing it the "page" extra and the Billing
 * parcelable read from the intent under "EditBillingCod". The toolbar colours and status bar
 * follow whether the page extra is "PROFILE". System back and the toolbar home item both leave
 * through exitWithTransition, which plays a slide animation. A NoInternetConnectionDialog kept
 * under the tag "retryinternetdialog" is reattached after recreation so its retry callbacks reach
 * this activity, and onResume shows it when AndroidConfig.isActivityValid returns false.
 */
package kerry.express.th.mobile.tracking.ui.booking.createbooking.billingaddress.menubilling

import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import androidx.core.content.ContextCompat
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import kerry.express.th.mobile.tracking.utils.AndroidConfig
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.billing.billinglist.Billing
import kerry.express.th.mobile.tracking.databinding.ActivityBillingAddressMenuBinding
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseActivity
import kerry.express.th.mobile.tracking.ui.booking.createbooking.billingaddress.fullreceive.FullReceiveFragment
import kerry.express.th.mobile.tracking.ui.newmain.dialog.NoInternetConnectionDialog

class MenuBillingActivity : BaseActivity<ActivityBillingAddressMenuBinding>(ActivityBillingAddressMenuBinding::inflate),
    NoInternetConnectionDialog.OnRetryListener {
    
    /**
     * A missing or absent "page" extra leaves this empty, which selects the non-PROFILE styling
     * branch.
     */
    private var pageType = ""
    private var billing: Billing? = null

    // No Internet Dialog
    private var noInternetDialog: NoInternetConnectionDialog? = NoInternetConnectionDialog.newInstance()

    /**
     * Runs at construction, before onCreate, so the fresh dialog has a listener; onCreate may swap
     * in a restored instance.
     */
    init {
        if (noInternetDialog != null) {
            noInternetDialog!!.setRetryListener(this)
        }
    }

    private fun exitWithTransition() {
        // Calls the superclass directly because this class's own onBackPressed routes here;
        // calling that override would recurse.
        super.onBackPressed()
        // Applied right after the back handling so the finishing activity uses these slide
        // animations.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    override fun dismissNoInternetDialog() {
        if (AndroidConfig.isActivityValid(this@MenuBillingActivity) && noInternetDialog != null) {
            // Allowing state loss avoids an exception if the activity state was already saved when
            // the dialog is dismissed.
            noInternetDialog!!.dismissAllowingStateLoss()
        }
    }

    override fun onBackPressed() {
        exitWithTransition()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (supportFragmentManager.findFragmentByTag("retryinternetdialog") as? NoInternetConnectionDialog)?.let {
            noInternetDialog = it
            it.setRetryListener(this)
        }
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.title = ""
        pageType = intent.extras?.getString("page") ?: ""
        billing = intent.extras?.getParcelable("EditBillingCod")

        // Only added on first creation; on recreation the FragmentManager restores the fragment,
        // and adding again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, FullReceiveFragment.newInstance(pageType, billing))
                .commit()
        }
        // Example: page "PROFILE" gives a profile_primary bar with black title text; any other
        // value gives a white bar with profile_primary title text.
        if (pageType == "PROFILE") {
            supportActionBar!!.setHomeAsUpIndicator(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_arrow_back_white_24dp
                )
            )
            binding.titleView.setTextColor(ContextCompat.getColor(this, R.color.black))
            supportActionBar!!.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.color.profile_primary
                )
            )
            AndroidConfig.setStatusBarColor(this, R.color.profile_primary, false)
        } else {
            binding.titleView.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.profile_primary
                )
            )
            supportActionBar!!.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.color.white
                )
            )
        }
    }

    @SensorsDataInstrumented
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val result: Boolean

        when (item.itemId) {
            android.R.id.home -> {
                exitWithTransition()
                result = true
            }
            else -> result = super.onOptionsItemSelected(item)


        }
        // Tracking runs after the result is chosen, so every selected item is recorded, whether
        // home or otherwise.
        SensorsDataAutoTrackHelper.trackMenuItem(this, item)
        return result
    }

    override fun onResume() {
        super.onResume()
        // While offline, show the no-internet dialog unless it is already added
        if (!AndroidConfig.isActivityValid(this)) {
            try {
                // The isAdded check keeps the dialog from being shown twice; any exception from
                // show is caught and logged.
                if (!noInternetDialog?.isAdded!!) {
                    if (noInternetDialog != null) {
                        noInternetDialog!!.show(supportFragmentManager, "retryinternetdialog")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("errornointernet", Unit.toString())
            }
        }
    }

}
