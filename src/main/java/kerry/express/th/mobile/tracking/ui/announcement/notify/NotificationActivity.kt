/*
 * Hosts the notification list screen: onCreate sets the toolbar as the action bar and puts the
 * list fragment into the placeholder under the tag NOTIFY_LIST. Back presses and the toolbar up
 * button both go through navigateBack. navigateBack first removes a visible fragment tagged
 * NOTIFY_DETAIL and leaves the screen only when there is none. The presenter callbacks
 * dismissDialog and dismissNoInternetDialog show and hide one no-internet dialog, which is created
 * with the activity and reports retries back to it.
 */
package kerry.express.th.mobile.tracking.ui.announcement.notify

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import app.binding3.ActivityNotificationBinding
import app.mvp.MvpView
import app.notify.NotifyPresenterImpl
import app.notify.NotifyPresenter
import kerry.express.th.mobile.tracking.extension.addFragment
import kerry.express.th.mobile.tracking.extension.removeFragment
import kerry.express.th.mobile.tracking.utils.AndroidConfig
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import kerry.express.th.mobile.tracking.BaseMvpActivity
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.ui.announcement.notify.notifylist.NotifyListFragment
import kerry.express.th.mobile.tracking.ui.newmain.dialog.NoInternetConnectionDialog

class NotificationActivity : BaseMvpActivity<ActivityNotificationBinding,Any, NotifyPresenter>(ActivityNotificationBinding::inflate), MvpView,
    NoInternetConnectionDialog.OnRetryListener {

    /**
     * Created once per activity instance, and createPresenter hands the base class this same
     * object rather than building a new one.
     */
    private val notifyPresenter: NotifyPresenter = NotifyPresenterImpl()

    override fun createPresenter(): NotifyPresenter {
        return notifyPresenter
    }

    // Closes the detail fragment when it is visible, otherwise leaves the screen with an OK result
    private fun navigateBack(){
        val fragment = supportFragmentManager.findFragmentByTag("NOTIFY_DETAIL")
        if (fragment != null && fragment.isVisible) {
            // Sets the action bar title back from a string resource id before the detail fragment
            // is removed.
            supportActionBar?.title = resources.getString(2132020884)
            supportFragmentManager.removeFragment("NOTIFY_DETAIL")
        } else {

            // Assigning intent replaces the activity's intent, so getIntent() on the next lines
            // returns this new empty Intent, which gets the flag and is sent back with RESULT_OK.
            intent = Intent()
            getIntent().flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            setResult(Activity.RESULT_OK, getIntent())
            finish()
            // Called after finish() to swap the closing animation for the two given animation
            // resources.
            overridePendingTransition(2130772064, 2130772058)
        }
    }
    private var noInternetDialog: NoInternetConnectionDialog? = NoInternetConnectionDialog.newInstance()

    /**
     * The property above is initialised before this block runs, because initialisers and init
     * blocks run in declaration order, so the activity can register itself as the dialog's retry
     * listener here.
     */
    init {
        noInternetDialog?.setRetryListener(this)
    }

    override fun onBackPressed() {
        navigateBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        supportFragmentManager.addFragment(
            R.id.placeHolder,
            NotifyListFragment.newInstance(),
            "NOTIFY_LIST"
        )
    }

    // Shows the no-internet dialog unless it is already added
    override fun dismissDialog() {
        try {
            // The empty branch means nothing happens when the dialog is already added, and any
            // exception from the check or from show is caught and logged instead of crashing.
            if (noInternetDialog?.isAdded!!) {
            } else {
                noInternetDialog?.show(supportFragmentManager, "retryinternetdialog")
            }
        }
        catch (e: Exception) {
            e.printStackTrace()
            Log.e("errornointernet", Unit.toString())
        }
    }
    override fun dismissNoInternetDialog() {
        // The dialog stays up until a connection check succeeds, and dismissAllowingStateLoss also
        // works after the activity's state has been saved.
        if (AndroidConfig.checkInternetConnection(this)) {
            noInternetDialog?.dismissAllowingStateLoss()
        }
    }

    @SensorsDataInstrumented
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The system up button runs the same back logic as onBackPressed, the app's own home item
        // is consumed without any action, and every other item goes to the base class.
        val handled = when (item.itemId) {
            android.R.id.home -> {
                navigateBack()
                true
            }
            R.id.home -> true
            else -> super.onOptionsItemSelected(item)
        }
        // Reports the selected item to the analytics helper after the result is decided and before
        // it is returned.
        SensorsDataAutoTrackHelper.trackMenuItem(this, item)
        return handled
    }
}
