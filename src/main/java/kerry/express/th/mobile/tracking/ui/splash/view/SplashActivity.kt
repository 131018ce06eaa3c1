/*
 * Shows the launch screen, may wipe stored session data, and after a short delay opens
 * MainActivity. onCreate asks for READ_PHONE_STATE when it is missing. Once the permission is
 * already granted or the request returns, a main-thread Handler posts navigateRunnable after
 * splashDelayMillis. onCreate then checks the stored member info and, if the mobile number is
 * marked unverified, resets login, caches, tokens and app settings before the delayed navigation
 * runs. onDestroy removes the pending runnable.
 */
package kerry.express.th.mobile.tracking.ui.splash.view

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.binding3.AdjustableImageBinding2
import kerry.express.th.mobile.tracking.BaseMvpActivity
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.presenter.MainActivity
import app.mvp.MvpView
import app.mvp.BasePresenter
import kerry.express.th.mobile.tracking.utils.PopUpAdsDataCacheUtils
import app.util3.AppSettingsStore
import app.util3.CacheCleaner
import app.util3.DashboardReportStore
import app.util3.PreferenceHelper
import app.util3.TopicSubscriber

class SplashActivity : BaseMvpActivity<AdjustableImageBinding2, Any, BasePresenter<MvpView>>({ AdjustableImageBinding2.inflate(it) }), MvpView {

    // Created only when navigation is scheduled. It stays null while the permission dialog is
    // showing, so removal in onDestroy then does nothing.
    private var handler: Handler? = null
    private val permissionRequestCode = 1
    // Wait between scheduling and opening MainActivity: 800 ms.
    private val splashDelayMillis = 800L

    // The splash screen drives no view logic: its presenter only holds the attached view.
    private val presenter = BasePresenter<MvpView>()
    override fun createPresenter(): BasePresenter<MvpView> = presenter

    override fun dismissDialog() {

    }

    override fun onDestroy() {
        // Cancels a navigation still in the queue, so a destroyed splash posts nothing further.
        handler?.removeCallbacks(navigateRunnable)
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_splash)
        checkPermissionAndStart()

        // An unverified mobile number wipes the stored session and settings
        if (loginPrefs?.getMemberInfo()?.isMobileNoVerified == false) {
            val mobileverified = loginPrefs?.getMemberInfo()?.isMobileNoVerified
            Log.e("mobileverified", "" + mobileverified)
            resetAppState()
        }
    }

    // Clears, in order, topic subscriptions, caches, the login flag with member and club info,
    // each PreferenceHelper data group, dashboard reports, tokens and the popup ad cache. It then
    // blanks the stored language and country and sets first-launch to true. Everything runs on the
    // main thread inside onCreate.
    private fun resetAppState() {
        TopicSubscriber.subscribeTopics(false)
        CacheCleaner.clearCache()
        loginPrefs?.login = false
        loginPrefs?.clearMemberInfo()
        loginPrefs?.clearClubInfo()

        val preferenceHelper = PreferenceHelper(this)

        preferenceHelper.putBoolean("measureparcel", false)
        preferenceHelper.clearLoginData()
        preferenceHelper.clearAddressData()
        preferenceHelper.clearShippingData()
        preferenceHelper.clearBookingData()
        preferenceHelper.clearTrackingData()
        preferenceHelper.clearCache()
        preferenceHelper.clearAll()

        DashboardReportStore.clearReport(this)
        DashboardReportStore.clearNewReport(this)

        preferenceHelper.setAccessToken("")
        preferenceHelper.setRefreshToken("")
        preferenceHelper.setRefreshToken("")
        preferenceHelper.save()

        PopUpAdsDataCacheUtils.clearCache()
        AppSettingsStore.setDefaultLanguage("")
        AppSettingsStore.setDefaultCountry("")
        AppSettingsStore.setFirstLaunch(true)
    }


    // Kept as one property so that the instance posted to the handler is the same one
    // removeCallbacks matches in onDestroy.
    private val navigateRunnable = Runnable { navigateToMain(this) }

    private fun checkPermissionAndStart() {
        if (ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            handler = Handler(Looper.getMainLooper())
            handler?.postDelayed(navigateRunnable, splashDelayMillis)
            Log.e("splash", "handler1")
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.READ_PHONE_STATE),
                permissionRequestCode
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Schedules navigation for this request code whatever grantResults holds, so the app moves
        // on to MainActivity after the delay whether the permission was granted or denied.
        if (requestCode == permissionRequestCode) {
            handler = Handler(Looper.getMainLooper())
            handler?.postDelayed(navigateRunnable, splashDelayMillis)
            Log.e("splash", "handler2")
        }
    }

    private fun navigateToMain(activity: SplashActivity) {
        // Does nothing if the activity is already finishing.
        if (!activity.isFinishing) {
            val intent = Intent(activity, MainActivity::class.java)
            intent.putExtra("Announce", true)
            // Copies every extra of the launching intent onto the forward intent; an incoming
            // "Announce" extra replaces the true set above.
            intent.putExtras(activity.intent)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            // Finishing takes the splash off the back stack, so Back from MainActivity does not
            // return here.
            activity.finish()
        }
    }
}
