/*
 * Hosts a five-page ViewPager driven by a TabLayout and decides where the app goes at startup and
 * whenever a screen returns to it. onCreate checks three things in turn: a consignment number
 * saved in preferences, the isJoinMember flag, and otherwise the token check. After the
 * presenter's checks finish, the token check path ends in deepLinkPageController, which routes on
 * the host of the launching intent's data. The presenter reports back through the
 * NewMainContact.View methods here. Tab selections, home-screen buttons and scanner or login
 * results either open other activities or call methods on the fragment cached for a pager
 * position. State is shared through the companion flags, SharedPreferences keys, the pop-up ad
 * cache and the activity's intent.
 */
package kerry.express.th.mobile.tracking.ui.newmain

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.google.android.material.tabs.TabLayout
import com.onesignal.OneSignal

import io.nlopez.smartlocation.SmartLocation

import java.util.ArrayList
import java.util.Date

import kerry.express.th.mobile.tracking.BaseMvpActivity
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.advertisement.res.AdvertisementResponse
import kerry.express.th.mobile.tracking.api.pojo.lorvalin.memberinfo.LorvaLinInfo
import kerry.express.th.mobile.tracking.dialog.PopUpAdsDialog
import kerry.express.th.mobile.tracking.dialog.ProgressDialog
import kerry.express.th.mobile.tracking.ui.authen.AuthenActivity
import kerry.express.th.mobile.tracking.ui.authen.ezship.EzShipLoginActivity
import kerry.express.th.mobile.tracking.ui.authen.updatememberinfo.UpdateInformationActivity
import kerry.express.th.mobile.tracking.ui.booking.createbooking.shipfromhomenew.ShipFromHomeNewActivity
import kerry.express.th.mobile.tracking.ui.booking.createbooking.shipfromhomenew.verifyaccount.VerifyAccountActivity
import kerry.express.th.mobile.tracking.ui.chrome.ChromeCustomTabsActivity
import kerry.express.th.mobile.tracking.ui.codmanagement.addaccount.CodAddAccountActivity
import kerry.express.th.mobile.tracking.ui.codmanagement.info.BridaNorManagementActivity
import kerry.express.th.mobile.tracking.ui.codmanagement.register.LandaDorActivity
import kerry.express.th.mobile.tracking.ui.codmanagement.welcome.WelcomeEtaxActivity
import kerry.express.th.mobile.tracking.ui.deeplinkpage.LocationPageActivity
import kerry.express.th.mobile.tracking.ui.easymde.ui.NewShipAtShopActivity
import kerry.express.th.mobile.tracking.ui.lorvalin.card.LorvaLinActivity
import kerry.express.th.mobile.tracking.ui.lorvalin.card.LorvaLinFragment
import kerry.express.th.mobile.tracking.ui.lorvalin.convertkecash.ConvertKCashActivity
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.newdashboard.NewKerryDashBoardActivity
import kerry.express.th.mobile.tracking.ui.lorvalin.gift.KerryGiftActivity
import kerry.express.th.mobile.tracking.ui.lorvalin.myqrcode.MyQrActivity
import kerry.express.th.mobile.tracking.ui.lorvalin.tutorial.TutorialActivity
import kerry.express.th.mobile.tracking.ui.myprofile.MyProfileActivity
import kerry.express.th.mobile.tracking.ui.newmain.dialog.NoInternetConnectionDialog
import kerry.express.th.mobile.tracking.ui.newmain.fragment.home.NewHomeFragment
import kerry.express.th.mobile.tracking.ui.newmain.fragment.mybooking.MyBookingFragment
import kerry.express.th.mobile.tracking.ui.newmain.fragment.cyrozo.CyroZoFragment
import kerry.express.th.mobile.tracking.ui.priceestimate.estimate.PriceEstimateActivity
import kerry.express.th.mobile.tracking.ui.servicelocation.newlocationui.ServiceLocationNewFragment
import kerry.express.th.mobile.tracking.ui.settings.SettingsActivity
import kerry.express.th.mobile.tracking.ui.settings.about.AboutActivity
import kerry.express.th.mobile.tracking.ui.tnt.history.scanqrcode.ScanQRCodeActivity
import kerry.express.th.mobile.tracking.ui.tnt.newsearchtrackingno.NewSearchTrackingNoActivity
import kerry.express.th.mobile.tracking.ui.tnt.newtrack.searchtrack.TrackingResultActivity
import kerry.express.th.mobile.tracking.utils.AndroidConfig
import kerry.express.th.mobile.tracking.utils.DashboardReportDataUtils
import kerry.express.th.mobile.tracking.utils.DatetimeUtils
import app.util3.TopicSubscriber
import kerry.express.th.mobile.tracking.utils.FirebaseAnalyticsManager
import co.th.common.utils.language.LanguageUtils
import kerry.express.th.mobile.tracking.utils.MemberCenter
import kerry.express.th.mobile.tracking.utils.PopUpAdsCenter
import kerry.express.th.mobile.tracking.utils.PopUpAdsDataCacheUtils
import kerry.express.th.mobile.tracking.utils.SharedPreferencesManager
import kerry.express.th.mobile.tracking.utils.TokenManager
import kerry.express.th.mobile.tracking.utils.URLWebview

import kotlinx.android.synthetic.main.activity_new_main.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Acts as the MVP view for NewMainPresenter, the tab listener, the home fragment's callback target
 * and the click listener of both dialogs, so most methods below are entry points called from those
 * places rather than from this class.
 */
class NewMainActivity : BaseMvpActivity<NewMainContact.View, NewMainContact.Presenter>(), NewMainContact.View,
    TabLayout.OnTabSelectedListener, NewHomeFragment.OnHomeInteractionListener, NoInternetConnectionDialog.DialogOnClickListener,
    PopUpAdsDialog.DialogOnClickListener {

    /**
     * Process-wide flags that this class only reads and resets to false. They are read with !! in
     * onCreate, onRestart and onRetryConnectInternet, so they must never hold null.
     */
    companion object {
        var isVerifyPincode: Boolean? = false
        var isJoinMember: Boolean? = false
    }

    /**
     * Set by the first back press and cleared 2000 ms later by a posted runnable; a second press
     * inside that window exits.
     */
    private var doubleBackToExitPressedOnce = false
    override var mPresenter: NewMainContact.Presenter = NewMainPresenter()
    /**
     * Request codes that onActivityResult uses to tell results apart. The values 17, 18, 20 and 21
     * must stay distinct.
     */
    private val REQUEST_SCANNER = 17
    private val REQUEST_LOGIN = 18
    private val REQUEST_LOGOUT = 20
    private val REQUEST_LOGIN_PROFILE = 21
    /**
     * True while tab 3 may be handled; onTabSelected clears it and posts a reset 500 ms later.
     */
    private var booleanCheckClick = true
    /**
     * Runs the pop-up ad load and the post-login load on the main thread; onDestroy cancels it,
     * which stops any coroutines still running in it.
     */
    internal val scope: CoroutineScope = MainScope()

    private var progDialog: ProgressDialog? = null
    private var popUpAds: PopUpAdsDialog? = null
    private var noInternetDialog: NoInternetConnectionDialog? = null

    /**
     * Runs at construction, before onCreate, so the dialogs and their click listeners are ready by
     * the time any callback can show them. The listeners point at this activity instance.
     */
    init {
        progDialog = ProgressDialog.shared()
        popUpAds = PopUpAdsDialog.shared()
        popUpAds?.setDialogClickListener(this)
        noInternetDialog = NoInternetConnectionDialog.shared()
        noInternetDialog?.setDialogClickListener(this)
    }

    /**
     * setContentView must come before initView, because initView and every later pager call use
     * views from activity_new_main.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_main)

        initView()
        pageController()
        checkLoadDataPopUpAds()

        // Requests one location fix and ignores the result in the empty callback; onDestroy stops
        // the request.
        SmartLocation.with(this).location().oneFix().start { }

        // A saved consignment number takes priority over everything else. It is removed after use
        // so it opens the tracking screen only once. On this branch, neither the loyalty page nor
        // the token check and deep link routing runs.
        val sharedPreferencesManager = SharedPreferencesManager(this)
        val cpNo = sharedPreferencesManager.getValueString("consignment")
        if (!cpNo.isNullOrEmpty()) {
            val listTracking = arrayListOf(cpNo)
            val intent = Intent(this, TrackingResultActivity::class.java)
            intent.putExtra("ListConsignmentNo", listTracking)
            startActivity(intent)
            overridePendingTransition(R.anim.trans_up_in, R.anim.trans_up_stay)
            sharedPreferencesManager.removeValue("consignment")
        } else {
            // isJoinMember opens tab 3 and loads club info. It is then reset so later restarts
            // don't repeat this.
            if (isJoinMember!!) {
                viewPager.setCurrentItem(3, true)
                tabNewMainMenu.selectTab(tabNewMainMenu.getTabAt(viewPager.currentItem), true)
                // instantiateItem returns the fragment the adapter already holds for this
                // position, and the cast assumes position 3 is always LorvaLinFragment. The
                // offscreen limit of 5 in initView keeps all pages alive, so the same instance is
                // returned on later calls.
                val lorvaLinFragment = viewPager.adapter?.instantiateItem(viewPager, viewPager.currentItem) as LorvaLinFragment
                lorvaLinFragment.getLorvaLinInfo()
                isJoinMember = false
                FirebaseAnalyticsManager.analytics("lorvalin")
            } else {
                onCheckExpire()
            }
        }

        // This check runs after either branch above. The extra must equal "RATING" exactly, and
        // the member must be logged in, have accepted the agreement and have a loyalty PIN;
        // otherwise it is ignored.
        val nameRatingDeeplink = intent.getStringExtra("RATING") ?: ""
        if (nameRatingDeeplink.isNotEmpty()) {
            if (nameRatingDeeplink == "RATING" && MemberCenter.isLogIn() && MemberCenter.isAccepAgreement()
                && MemberCenter.hasLoyaltyPinCode()
            ) {
                viewPager.setCurrentItem(3, true)
                tabNewMainMenu.selectTab(tabNewMainMenu.getTabAt(viewPager.currentItem), true)
                val lorvaLinFragment = viewPager.adapter?.instantiateItem(viewPager, viewPager.currentItem) as LorvaLinFragment
                lorvaLinFragment.openTransactionHistory()
            }
        }
    }

    /**
     * The adapter has to be set before any setCurrentItem or instantiateItem call in this class.
     * The orange status bar matches the home tab, which is shown first.
     */
    private fun initView() {
        val adapter = NewMainPagerAdapter(supportFragmentManager)
        viewPager.adapter = adapter
        viewPager.offscreenPageLimit = 5
        tabNewMainMenu.addOnTabSelectedListener(this)
        AndroidConfig.updateStatusBarColor(this, R.color.orange_kerry)
    }

    /**
     * For a logged-in member, the presenter checks the token and answers through the View methods
     * below. Without a login, deep link routing runs right away.
     */
    private fun onCheckExpire() {
        if (MemberCenter.isLogIn()) {
            mPresenter.checkTokenExpire()
        } else {
            deepLinkPageController()
        }
    }

    /**
     * The "isCallZalneVio" flag caches whether billing was already checked. If cached, the saved
     * "hasZalneVio" decides between the e-tax welcome page and the deep link; if not, the
     * presenter asks and answers through setFlagCallZalneVio and setFlagHasZalneVio. When not
     * logged in or COD is off, nothing happens here, so the deep link is not processed on this
     * path.
     */
    private fun onCheckZalneVioAddress() {
        if (MemberCenter.isLogIn() && MemberCenter.isCodEnable()) {
            val mSharePref = SharedPreferencesManager(applicationContext)
            val isCallZalneVio = mSharePref.getValueBoolean("isCallZalneVio", false)
            val hasZalneVio = mSharePref.getValueBoolean("hasZalneVio", false)
            if (isCallZalneVio) {
                if (!hasZalneVio) {
                    showEtaxWithCod()
                } else {
                    deepLinkPageController()
                }
            } else {
                mPresenter.checkZalneVio()
            }
        }
    }

    /**
     * Reads the "page" extra; any other value, including null, does nothing. This only starts
     * another activity, so onCreate carries on with its routing underneath it.
     */
    private fun pageController() {
        val mPage = intent.getStringExtra("page")
        when (mPage) {
            "codAddAcc" -> {
                val intent = Intent(this, CodAddAccountActivity::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.intent_in, R.anim.intent_out)
            }
            "codManagement" -> {
                val intent = Intent(this, BridaNorManagementActivity::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.intent_in, R.anim.intent_out)
            }
        }
    }

    /**
     * Stopping location and cancelling scope here keeps the one-shot fix and pending loads from
     * outliving the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        SmartLocation.with(this).location().stop()
        scope.cancel()
    }

    /**
     * Runs each time the user comes back from a stopped state. isVerifyPincode wins over
     * isJoinMember: if both are true, only the QR screen opens, and tab 3 opens on the next
     * restart, since isJoinMember stays true.
     */
    override fun onRestart() {
        super.onRestart()
        if (isVerifyPincode!!) {
            val qrView = Intent(this, MyQrActivity::class.java)
            startActivity(qrView)
            isVerifyPincode = false
        } else {
            if (isJoinMember!!) {
                // Unlike onCreate, this switch is not animated.
                viewPager.setCurrentItem(3, false)
                tabNewMainMenu.selectTab(tabNewMainMenu.getTabAt(3), true)
                val lorvaLinFragment = viewPager.adapter?.instantiateItem(viewPager, viewPager.currentItem) as LorvaLinFragment
                lorvaLinFragment.getLorvaLinInfo()
                isJoinMember = false
                FirebaseAnalyticsManager.analytics("lorvalin")
            }
        }
    }

    /**
     * Assumes the current page is the home fragment. If another tab is showing, the cast throws,
     * the exception is printed, and the ads are not applied.
     */
    override fun onAdvertisementSuccess(resultAds: MutableList<AdvertisementResponse>) {
        try {
            val newHomeFragment = viewPager.adapter?.instantiateItem(viewPager, viewPager.currentItem) as NewHomeFragment
            newHomeFragment.setAdsAdapter(resultAds)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows cached pop-up ads only when getDatetimeDiffDay between the saved time and now returns
     * 0. For example, a time saved earlier the same day gives 0 and shows the cache, while one
     * saved the day before gives 1 and fetches again. An empty saved time, which logout and login
     * both set, always fetches.
     */
    internal fun checkLoadDataPopUpAds() {
        val saveDateTimeLoadPopUp = PopUpAdsCenter.getSaveDateTimeLoadPopUp()
        if (saveDateTimeLoadPopUp.isNotEmpty()) {
            val diff = DatetimeUtils.getDatetimeDiffDay(saveDateTimeLoadPopUp, Date())
            if (diff == 0L) {
                showPopUpAds()
            } else {
                getDataAdvertisePopUp()
            }
        } else {
            getDataAdvertisePopUp()
        }
    }

    /**
     * Returns the launched Job; loadDataAdvertisePopUp receives this activity to report back.
     */
    private fun getDataAdvertisePopUp() = scope.launch { loadDataAdvertisePopUp(this@NewMainActivity) }

    /**
     * Shows only when the cache holds ads and the show flag is set. The isAdded check stops the
     * same dialog from being added twice. Any exception from show, including a null popUpAds
     * hitting !!, is printed and swallowed.
     */
    internal fun showPopUpAds() {
        if (PopUpAdsDataCacheUtils.getDataAdvertisePopUp().isNotEmpty() && PopUpAdsCenter.isShowPopUpAds()) {
            try {
                if (!popUpAds!!.isAdded) {
                    popUpAds?.show(supportFragmentManager, "PopUpAds")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * An empty URL opens nothing.
     */
    override fun onActionUrl(actionUrl: String) {
        if (actionUrl.isNotEmpty()) {
            val webView = Intent(this, ChromeCustomTabsActivity::class.java)
            webView.putExtra("url", actionUrl)
            startActivity(webView)
        }
    }

    /**
     * Dismisses loading before the tutorial opens, so the spinner doesn't stay over the next
     * screen.
     */
    override fun onRefreshMemberToLorvaLin() {
        progDialog?.dismissAllowingStateLoss()
        val view = Intent(this, TutorialActivity::class.java)
        view.putExtra("fromPage", "Main")
        startActivity(view)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * Same handling as onError: the loading dialog is dismissed and the message is shown as a long
     * toast.
     */
    override fun onRefreshTokenError(msg: String) {
        progDialog?.dismissAllowingStateLoss()
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
    }

    /**
     * Login state is cleared before the login screen opens. REQUEST_LOGIN makes onActivityResult
     * refresh the home page and reload data if the user signs in again.
     */
    override fun onExpireToken() {
        onClearLogin()
        val intent = Intent(this, AuthenActivity::class.java)
        startActivityForResult(intent, REQUEST_LOGIN)
        overridePendingTransition(R.anim.trans_up_in, R.anim.trans_up_stay)
    }

    /**
     * On true, the loading dialog stays up while the presenter runs checkOnZalneVio. On false, it
     * is dismissed and the registration screen opens.
     */
    override fun onBridaNorSuccess(status: Boolean) {
        if (status) mPresenter.checkOnZalneVio() else {
            progDialog?.dismissAllowingStateLoss()
            startActivity(Intent(this, LandaDorActivity::class.java))
        }
    }

    override fun onError(msg: String) {
        progDialog?.dismissAllowingStateLoss()
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
    }

    /**
     * Unlike onError, this leaves any loading dialog showing.
     */
    override fun onShowErrorMessage(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
    }

    override fun hideLoading() {
        progDialog?.dismissAllowingStateLoss()
    }

    /**
     * Shows only when the dialog exists and isn't already added. A null progDialog makes the
     * comparison false, so nothing happens.
     */
    override fun showLoading() {
        if (progDialog?.isAdded == false) {
            progDialog?.show(supportFragmentManager, "LoadingDialog")
        }
    }

    override fun showEtaxWithCod() {
        val intent = Intent(this, WelcomeEtaxActivity::class.java)
        startActivity(intent)
        overridePendingTransition(R.anim.trans_up_in, R.anim.trans_up_stay)
    }

    /**
     * Persists "isCallZalneVio", which onCheckZalneVioAddress reads to skip asking the presenter
     * again. Logout clears it.
     */
    override fun setFlagCallZalneVio(isCallZalneVio: Boolean) {
        val mSharePref = SharedPreferencesManager(applicationContext)
        mSharePref.save("isCallZalneVio", isCallZalneVio)
    }

    /**
     * Saving the flag is followed by deep link routing, so this is where the presenter's billing
     * check hands back control to the routing path.
     */
    override fun setFlagHasZalneVio(hasZalneVio: Boolean) {
        val mSharePref = SharedPreferencesManager(applicationContext)
        mSharePref.save("hasZalneVio", hasZalneVio)
        deepLinkPageController()
    }

    /**
     * isAuthen opens login when signed out, and then only the tab bar is reset. For signed-in
     * members, one with both agreement and PIN sees tab 3; one without agreement gets the
     * tutorial; one with agreement but no PIN gets the tutorial with isAcceptTerms. Reselecting
     * the tab of the page still shown moves the bar back off tab 3, and this fires onTabSelected
     * for that tab again, so its refresh runs once more.
     */
    private fun onSelectLorvaLin() {
        if (isAuthen()) {
            if (MemberCenter.isAccepAgreement() && MemberCenter.hasLoyaltyPinCode()) {
                viewPager.setCurrentItem(3, true)

                tabNewMainMenu.selectTab(tabNewMainMenu.getTabAt(3), true)
                val lorvaLinFragment = viewPager.adapter?.instantiateItem(viewPager, viewPager.currentItem) as LorvaLinFragment
                lorvaLinFragment.getLorvaLinInfo()

                FirebaseAnalyticsManager.analytics("lorvalin")
                AndroidConfig.updateStatusBarColor(this, R.color.white, false)
            } else if (!MemberCenter.isAccepAgreement()) {
                tabNewMainMenu.selectTab(tabNewMainMenu.getTabAt(viewPager.currentItem), true)
                val view = Intent(this, TutorialActivity::class.java)
                view.putExtra("fromPage", "Main")
                startActivity(view)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            } else if (MemberCenter.isAccepAgreement() && !MemberCenter.hasLoyaltyPinCode()) {
                tabNewMainMenu.selectTab(tabNewMainMenu.getTabAt(viewPager.currentItem), true)
                val view = Intent(this, TutorialActivity::class.java)
                view.putExtra("fromPage", "Main")
                view.putExtra("isAcceptTerms", true)
                startActivity(view)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            } else {
                tabNewMainMenu.selectTab(tabNewMainMenu.getTabAt(viewPager.currentItem), true)
                val view = Intent(this, TutorialActivity::class.java)
                view.putExtra("fromPage", "Main")
                startActivity(view)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
        } else {
            tabNewMainMenu.selectTab(tabNewMainMenu.getTabAt(viewPager.currentItem), true)
        }
    }

    /**
     * Needs no login. The tab is selected first, then the pager moves, and the map is refreshed on
     * the location fragment cached at position 4.
     */
    private fun onSelectLocation() {
        tabNewMainMenu.selectTab(tabNewMainMenu.getTabAt(4), true)
        viewPager.setCurrentItem(4, true)
        val serviceLocationNewFragment =
            viewPager.adapter?.instantiateItem(viewPager, viewPager.currentItem) as ServiceLocationNewFragment
        serviceLocationNewFragment.updateMap()

        FirebaseAnalyticsManager.analytics("location_view_map")
        AndroidConfig.updateStatusBarColor(this, R.color.white, false)
    }

    /**
     * Opens only for a signed-in member with agreement and PIN. When this activity isn't the task
     * root, it finishes so only the target screen remains; as root, it stays underneath.
     */
    private fun kerryCashFromDeepLink() {
        if (isAuthen() && MemberCenter.isAccepAgreement() && MemberCenter.hasLoyaltyPinCode()) {
            val kerryCash = Intent(this, ConvertKCashActivity::class.java)
            startActivity(kerryCash)
            overridePendingTransition(R.anim.trans_left_in, R.anim.trans_up_stay)
            if (!isTaskRoot) {
                finish()
            }
        }
    }

    /**
     * Tier names are compared without case. Diamond, Gold or Silver unlock the dashboard; any
     * other name, including an empty one, opens it locked.
     */
    private fun kerryDashboardFromDeepLink() {
        if (isAuthen() && MemberCenter.isAccepAgreement() && MemberCenter.hasLoyaltyPinCode()) {
            val tierName = SharedPreferencesManager(this).getTierName()
            val kerryDashboard = Intent(this, NewKerryDashBoardActivity::class.java)
            if (tierName.equals("Diamond", true) || tierName.equals("Gold", true) || tierName.equals(
                    "Silver",
                    true
                )
            ) {
                kerryDashboard.putExtra("isUnlock", true)
            } else {
                kerryDashboard.putExtra("isUnlock", false)
            }
            startActivity(kerryDashboard)
            overridePendingTransition(R.anim.trans_left_in, R.anim.trans_up_stay)
            if (!isTaskRoot) {
                finish()
            }
        }
    }

    /**
     * Presenter entry point that resumes routing once its checks allow it.
     */
    override fun checkDeepLink() {
        deepLinkPageController()
    }

    /**
     * Routes on the host of the intent data. A missing data URI, a null host or an unknown host
     * does nothing. Most branches finish this activity only when it isn't the task root.
     */
    private fun deepLinkPageController() {
        Log.e("host", intent?.data?.host.toString())
        when (intent?.data?.host) {
            "register" -> registerFromDeepLink()
            "booking" -> {
                if (isAuthen()) {
                    // Members with neither a personal ID nor a citizen ID must verify their
                    // account before booking.
                    intent = if (MemberCenter.personalID().isEmpty() && MemberCenter.citizenId().isEmpty()) {
                        Intent(this, VerifyAccountActivity::class.java)
                    } else {
                        Intent(this, ShipFromHomeNewActivity::class.java)
                    }
                    startActivity(intent)
                    overridePendingTransition(R.anim.trans_up_in, R.anim.trans_up_stay)
                    if (!isTaskRoot) {
                        finish()
                    }
                }
            }
            "rewards" -> onGetLorvaLinInfoForDeepLink()
            "tracking" -> {
                // The whole query string is used as one consignment number. For example, a query
                // of ABC123 gives the list [ABC123], while a query of a=1 would be passed as
                // "a=1". With no query, the search screen opens instead.
                val queryParam = intent?.data?.query
                if (!queryParam.isNullOrEmpty()) {
                    val listTracking = arrayListOf(queryParam)
                    val intent = Intent(this, TrackingResultActivity::class.java)
                    intent.putExtra("ListConsignmentNo", listTracking)
                    startActivity(intent)
                    overridePendingTransition(R.anim.trans_up_in, R.anim.trans_up_stay)
                    if (!isTaskRoot) {
                        finish()
                    }
                } else {
                    val intent = Intent(this, NewSearchTrackingNoActivity::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.trans_up_in, R.anim.trans_up_stay)
                    if (!isTaskRoot) {
                        finish()
                    }
                }

            }
            "kerrycash" -> kerryCashFromDeepLink()
            "lorvalin" -> {
                if (isAuthen() && MemberCenter.isAccepAgreement() && MemberCenter.hasLoyaltyPinCode()) {
                    val lorvaLin = Intent(this, LorvaLinActivity::class.java)
                    startActivity(lorvaLin)
                    overridePendingTransition(R.anim.trans_up_in, R.anim.trans_up_stay)
                    if (!isTaskRoot) {
                        finish()
                    }
                }
            }
            "location" -> {
                val locationPage = Intent(this, LocationPageActivity::class.java)
                startActivity(locationPage)
                overridePendingTransition(R.anim.trans_up_in, R.anim.trans_up_stay)
                if (!isTaskRoot) {
                    finish()
                }
            }
            "kerrydashboard" -> kerryDashboardFromDeepLink()
        }
    }

    private fun onGetLorvaLinInfoForDeepLink() {
        if (isAuthen()) {
            // All three conditions must hold before the club info is requested; the result arrives
            // in onGetLorvaLinSuccess.
            if (MemberCenter.isLoyalty() and MemberCenter.isAccepAgreement() and MemberCenter.hasLoyaltyPinCode()) mPresenter.getLorvaLinInfo()
        }
    }

    /**
     * Coupon parameters come from the same deep link data. A missing parameter yields null, which
     * is passed on as a null extra. kerryPoint falls back to 0 when absent.
     */
    override fun onGetLorvaLinSuccess(resultLorvaLinInfo: LorvaLinInfo) {
        val couponID = intent?.data?.getQueryParameter("couponID")
        val couponCategory = intent?.data?.getQueryParameter("couponCategory")
        Log.e("rewards_deeplink", "couponID = $couponID ,couponID = $couponCategory")
        val intentRewardsDetail = Intent(this, KerryGiftActivity::class.java)
        intentRewardsDetail.putExtra("KERRCLUBINFO", resultLorvaLinInfo)
        intentRewardsDetail.putExtra("KERRYPOINT", resultLorvaLinInfo.kerryPoint?.toInt() ?: 0)
        intentRewardsDetail.putExtra("couponTemplateId", couponID)
        intentRewardsDetail.putExtra("couponCategory", couponCategory)
        startActivity(intentRewardsDetail)
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out)

        if (!isTaskRoot) {
            finish()
        }
    }

    /**
     * Only for a signed-out user; a signed-in one gets nothing from this link.
     */
    private fun registerFromDeepLink() {
        if (!MemberCenter.isLogIn()) {
            val intent = Intent(this, AuthenActivity::class.java)
            intent.putExtra("fromDeepLink", "Register")
            startActivityForResult(intent, REQUEST_LOGIN)
            overridePendingTransition(R.anim.trans_up_in, R.anim.trans_up_stay)
        }
    }

    /**
     * Called once the billing check passes; dismisses loading before opening COD management.
     */
    override fun checkZalneVioSuccess() {
        progDialog?.dismissAllowingStateLoss()
        startActivity(Intent(this, BridaNorManagementActivity::class.java))
    }

    /**
     * Dismisses loading and opens the e-tax welcome page.
     */
    override fun goWelcomeEtaxPage() {
        progDialog?.dismissAllowingStateLoss()
        startActivity(Intent(this, WelcomeEtaxActivity::class.java))
        overridePendingTransition(R.anim.trans_up_in, R.anim.trans_up_stay)
    }

    /**
     * isFromReceipt marks the list as coming from a scanned receipt rather than a typed or tracked
     * number.
     */
    override fun onGetTrackingFromReceipt(listConsignment: ArrayList<String>) {
        progDialog?.dismissAllowingStateLoss()

        val intent = Intent(this, TrackingResultActivity::class.java)
        intent.putExtra("isFromReceipt", true)
        intent.putExtra("ListConsignmentNo", listConsignment)
        startActivity(intent)
        overridePendingTransition(R.anim.trans_up_in, R.anim.trans_up_stay)
    }

    /**
     * Keeps the user on this screen; the dialog only offers a dismiss button.
     */
    override fun onNotFoundTrackingReceipt() {
        progDialog?.dismissAllowingStateLoss()
        AlertDialog.Builder(this)
            .setMessage(getString(R.string.trackreceipt_not_found))
            .setNegativeButton(R.string.txt_bottom_sheet) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * Presenter callback that sends the member to complete their information.
     */
    override fun onUpdateInformation() {
        val intent = Intent(this, UpdateInformationActivity::class.java)
        startActivity(intent)
        overridePendingTransition(R.anim.trans_up_in, R.anim.trans_up_stay)
    }

    /**
     * Presenter entry point into the COD billing check.
     */
    override fun onCheckCodWithBillingAddress() {
        onCheckZalneVioAddress()
    }

    /**
     * Signs out locally: it unsubscribes topics and push identity, drops the token and member
     * data, returns to tab 0 and clears the cached preferences and dashboard data. It also resets
     * the pop-up ad cache and refreshes pages 0 and 1, which must be NewHomeFragment and
     * CyroZoFragment.
     */
    private fun onClearLogin() {
        TopicSubscriber.subScribeUserInfo(false)
        OneSignal.setLocationShared(true)
        OneSignal.disablePush(false)
        OneSignal.removeExternalUserId()
        TokenManager.removeToken()
        MemberCenter.setLogin(false)
        MemberCenter.clearMemberInfo()
        MemberCenter.clearLorvaLinInfo()
        // If tab 0 was not already selected, selectTab fires onTabSelected(0), which refreshes the
        // home page in its signed-out state.
        viewPager.setCurrentItem(0, false)

        tabNewMainMenu.selectTab(tabNewMainMenu.getTabAt(0), true)

        val mSharePref = SharedPreferencesManager(this)
        mSharePref.save("measureparcel", false)
        mSharePref.clearLastBilling()
        mSharePref.clearReceiveBillingID()
        mSharePref.clearReceiveName()
        mSharePref.clearReceiveEmail()
        mSharePref.clearResent()
        mSharePref.clearNewFeatureZalneVio()
        mSharePref.clearFlagCallZalneVio()

        DashboardReportDataUtils.clearDashboardReportOld(this)
        DashboardReportDataUtils.clearNewDashboardReport(this)
        mSharePref.setDashBoardDateSave("")
        mSharePref.setNewDashBoardDateSave("")
        mSharePref.setNewDashBoardDateSave("")

        mSharePref.clearTierName()

        PopUpAdsDataCacheUtils.clearAdvertisePopUpResponse()
        // An empty date forces checkLoadDataPopUpAds to fetch again, and the show flag is
        // re-enabled for the next user.
        PopUpAdsCenter.setSaveDateTimeLoadPopUp("")
        PopUpAdsCenter.setShowPopUpAds(true)

        val newHomeFragment = viewPager.adapter?.instantiateItem(viewPager, 0) as NewHomeFragment
        newHomeFragment.setProfile()

        val cyroZoFragment = viewPager.adapter?.instantiateItem(viewPager, 1) as CyroZoFragment
        cyroZoFragment.clearAllListTracking()
    }

    /**
     * Positions map to pages one to one. Positions 1 and 2 need a login: when signed out, isAuthen
     * opens login and the bar snaps back to the page still shown.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        when (tab?.position) {
            0 -> {
                viewPager.setCurrentItem(0, true)
                val newHomeFragment = viewPager.adapter?.instantiateItem(viewPager, viewPager.currentItem) as NewHomeFragment
                newHomeFragment.checkImage()
                newHomeFragment.setProfile()

                AndroidConfig.updateStatusBarColor(this, R.color.orange_kerry)
            }
            1 -> {
                if (isAuthen()) {
                    viewPager.setCurrentItem(1, true)
                    val cyroZoFragment = viewPager.adapter?.instantiateItem(viewPager, viewPager.currentItem) as CyroZoFragment
                    cyroZoFragment.getStatusAllStatus()

                    AndroidConfig.updateStatusBarColor(this, R.color.white, false)
                } else {
                    tabNewMainMenu.selectTab(tabNewMainMenu.getTabAt(viewPager.currentItem), true)
                }
            }
            2 -> {
                if (isAuthen()) {
                    viewPager.setCurrentItem(2, true)
                    val myBookingFragment = viewPager.adapter?.instantiateItem(viewPager, viewPager.currentItem) as MyBookingFragment
                    myBookingFragment.getShipFromHomeInProgress()

                    AndroidConfig.updateStatusBarColor(this, R.color.white, false)

                    FirebaseAnalyticsManager.analytics("my_booking")
                } else {
                    tabNewMainMenu.selectTab(tabNewMainMenu.getTabAt(viewPager.currentItem), true)
                }
            }
            3 -> {
                // ignore repeated selections within 500 ms
                if (booleanCheckClick) {
                    onSelectLorvaLin()
                    booleanCheckClick = false
                }

                Handler(Looper.getMainLooper()).postDelayed({
                    booleanCheckClick = true
                }, 500)
            }
            // The location tab needs no login.
            4 -> {
                onSelectLocation()
            }
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    /**
     * Passes the current login state so Settings can adapt without reading it again.
     */
    override fun onStartSettings() {
        val settingSystem = Intent(this, SettingsActivity::class.java)
        settingSystem.putExtra("page", "Home")
        settingSystem.putExtra("isLogin", MemberCenter.isLogIn())
        startActivity(settingSystem)
        overridePendingTransition(R.anim.trans_up_in, R.anim.trans_up_stay)

        FirebaseAnalyticsManager.analytics("settings_home_screen_button_pressed")
    }

    /**
     * The presenter loads ads and returns them through onAdvertisementSuccess.
     */
    override fun onStartAds() {
        mPresenter.loadAds()
    }

    /**
     * The scanned text comes back in onActivityResult under REQUEST_SCANNER.
     */
    override fun onStartScanner() {
        val scanner = Intent(this, ScanQRCodeActivity::class.java)
        startActivityForResult(scanner, REQUEST_SCANNER)

        FirebaseAnalyticsManager.analytics("scan_qr_code_button_pressed")
    }

    /**
     * Only the language code "th" picks the Thai page; every other language gets the English one.
     */
    override fun onStartHowto() {
        val url = if (LanguageUtils.getLanguage() == "th") URLWebview.howtoTh else URLWebview.howtoEn
        val howtoIntent = Intent(this, AboutActivity::class.java)
        howtoIntent.putExtra("title", getString(R.string.text_menu_howto))
        howtoIntent.putExtra("type", "Condition")
        howtoIntent.putExtra("url", url)
        startActivity(howtoIntent)
        overridePendingTransition(R.anim.trans_up_in, R.anim.trans_up_stay)

        FirebaseAnalyticsManager.analytics("how_to_pressed")
    }

    /**
     * When COD is enabled, the loading dialog is shown without the isAdded check in showLoading,
     * and the presenter checks the COD account. When COD is disabled, an info page opens. A
     * signed-out user only gets the login screen.
     */
    override fun onStartBridaNor() {
        if (isAuthen()) {
            if (MemberCenter.isCodEnable()) {
                progDialog?.show(supportFragmentManager, "Loading")
                mPresenter.checkcodAccount()
            } else {
                val codIntent = Intent(this, AboutActivity::class.java)
                codIntent.putExtra("title", getString(R.string.cod_account))
                codIntent.putExtra("url", URLWebview.kerryCod)
                startActivity(codIntent)
                overridePendingTransition(R.anim.trans_left_in, R.anim.trans_up_stay)
            }
        }
    }

    /**
     * Needs no login.
     */
    override fun onStartPriceEstimate() {
        val priceEstimate = Intent(this, PriceEstimateActivity::class.java)
        startActivity(priceEstimate)
        overridePendingTransition(R.anim.trans_up_in, R.anim.trans_up_stay)

        FirebaseAnalyticsManager.analytics("price_estimation_pressed")
    }

    /**
     * Same language rule as onStartHowto.
     */
    override fun onStartGuidelines() {
        val url = if (LanguageUtils.getLanguage() == "th") URLWebview.guideLineTh else URLWebview.guideLineEn
        val guideIntent = Intent(this, AboutActivity::class.java)
        guideIntent.putExtra("title", getString(R.string.txt_menu_guidelines_title))
        guideIntent.putExtra("type", "Condition")
        guideIntent.putExtra("url", url)
        startActivity(guideIntent)
        overridePendingTransition(R.anim.trans_up_in, R.anim.trans_up_stay)

        FirebaseAnalyticsManager.analytics("guidelines_pressed")
    }

    /**
     * Signed-out users are sent to login instead.
     */
    override fun onStartShipAtShop() {
        if (isAuthen()) {
            intent = Intent(this, NewShipAtShopActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.trans_up_in, R.anim.trans_up_stay)
        }
    }

    /**
     * Same verification rule as the booking deep link: with no personal ID and no citizen ID, the
     * member must verify before booking.
     */
    override fun onStartPickupRequest() {
        if (isAuthen()) {
            intent = if (MemberCenter.personalID().isEmpty() && MemberCenter.citizenId().isEmpty()) {
                Intent(this, VerifyAccountActivity::class.java)
            } else {
                Intent(this, ShipFromHomeNewActivity::class.java)
            }
            startActivity(intent)
            overridePendingTransition(R.anim.trans_up_in, R.anim.trans_up_stay)
        }
    }

    /**
     * The request code depends on the login state at launch. Returning from a signed-in visit may
     * mean logout; returning from a signed-out visit may ask for login.
     */
    override fun onStartProfile() {
        val profileActivity = Intent(this, MyProfileActivity::class.java)
        if (MemberCenter.isLogIn()) {
            startActivityForResult(profileActivity, REQUEST_LOGOUT)
        } else {
            startActivityForResult(profileActivity, REQUEST_LOGIN_PROFILE)
        }
        overridePendingTransition(R.anim.trans_up_in, R.anim.trans_up_stay)
    }

    /**
     * Always targets page 0, whatever tab is showing. Any failure is printed and ignored.
     */
    override fun refreshMyProfile() {
        try {
            val newHomeFragment = viewPager.adapter?.instantiateItem(viewPager, 0) as NewHomeFragment
            newHomeFragment.setProfile()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStartNewSearch() {
        val intent = Intent(this, NewSearchTrackingNoActivity::class.java)
        startActivity(intent)
        overridePendingTransition(R.anim.trans_up_in, R.anim.trans_up_stay)
    }

    /**
     * This is not a pure check: when it returns false, it has already opened the login screen, so
     * callers only need to stop.
     */
    private fun isAuthen(): Boolean {
        return if (MemberCenter.isLogIn()) {
            true
        } else {
            login()
            false
        }
    }

    /**
     * The first press sets the flag and shows a toast. A second press within 2000 ms removes the
     * whole task.
     */
    override fun onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            finishAndRemoveTask()
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }

        doubleBackToExitPressedOnce = true
        Toast.makeText(this, getString(R.string.txt_exit), Toast.LENGTH_SHORT).show()
        Handler(Looper.getMainLooper()).postDelayed({ doubleBackToExitPressedOnce = false }, 2000)
    }

    private fun login() {
        val intent = Intent(this, AuthenActivity::class.java)
        startActivityForResult(intent, REQUEST_LOGIN)
        overridePendingTransition(R.anim.trans_up_in, R.anim.trans_up_stay)
    }

    /**
     * Dispatches on the request code; other codes only reach the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_SCANNER) {
            if (resultCode == Activity.RESULT_OK) {
                val resultScanner = data?.getStringExtra("scanResult") ?: ""
                when {
                    // Order matters: a receipt code is tested before an "L:" login code, so a
                    // result containing both goes the receipt path. Only the text after "R=" is
                    // sent, wherever the marker stands.
                    resultScanner.contains("R=") -> {
                        FirebaseAnalyticsManager.analytics("tracking_receipt_scan")

                        progDialog?.show(supportFragmentManager, "Loading")
                        mPresenter.trackingReceipt(resultScanner.substringAfter("R="))
                    }
                    resultScanner.contains("L:") -> {
                        val ezShipLogin = Intent(this, EzShipLoginActivity::class.java)
                        // Every "L:" is removed. For example, "L:abc" becomes the token "abc".
                        ezShipLogin.putExtra("token", resultScanner.replace("L:", ""))
                        startActivity(ezShipLogin)
                        overridePendingTransition(R.anim.trans_up_in, R.anim.trans_up_stay)
                    }
                    else -> {
                        FirebaseAnalyticsManager.analytics("tracking_shipments_scan")
                        // Keeps the text before the first space. For example, "ABC123 note"
                        // becomes "ABC123 " and then "ABC123"; text without a space is kept as is.
                        // A missing result becomes "" and still opens the tracking screen.
                        val res = resultScanner.replaceAfter(" ", "").replace(" ", "")
                        val trackingFromScanner = arrayListOf(res)
                        val scannerTracking = Intent(this, TrackingResultActivity::class.java)
                        scannerTracking.putExtra("ListConsignmentNo", trackingFromScanner)
                        startActivity(scannerTracking)
                        overridePendingTransition(R.anim.trans_up_in, R.anim.trans_up_stay)
                    }
                }
            }
        } else if (requestCode == REQUEST_LOGIN_PROFILE) {
            // Opens login only when the profile screen asked for it by returning OK.
            if (resultCode == Activity.RESULT_OK) {
                login()
            }
        } else if (requestCode == REQUEST_LOGIN) {
            try {
                if (MemberCenter.isLogIn()) {
                    val newHomeFragment = viewPager.adapter?.instantiateItem(viewPager, 0) as NewHomeFragment
                    newHomeFragment.setProfile()

                    PopUpAdsDataCacheUtils.clearAdvertisePopUpResponse()
                    PopUpAdsCenter.setSaveDateTimeLoadPopUp("")
                    PopUpAdsCenter.setShowPopUpAds(true)

                    scope.launch { afterLoginLoad(this@NewMainActivity) }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (requestCode == REQUEST_LOGOUT) {
            // OK means the profile screen signed out, so local state is cleared. Any other result
            // only refreshes the home profile.
            if (resultCode == Activity.RESULT_OK) {
                onClearLogin()
            } else {
                val newHomeFragment = viewPager.adapter?.instantiateItem(viewPager, 0) as NewHomeFragment
                newHomeFragment.setProfile()
            }
        }
    }

    /**
     * Does nothing while still offline, so the dialog stays open. Once online, it repeats the
     * isJoinMember or token check route from onCreate, without the saved consignment or rating
     * steps, then refreshes the home page and closes the dialog.
     */
    override fun onRetryConnectInternet() {
        if (AndroidConfig.checkInternetConnection(this)) {
            if (isJoinMember!!) {
                viewPager.setCurrentItem(3, true)
                tabNewMainMenu.selectTab(tabNewMainMenu.getTabAt(viewPager.currentItem), true)
                val lorvaLinFragment = viewPager.adapter?.instantiateItem(viewPager, viewPager.currentItem) as LorvaLinFragment
                lorvaLinFragment.getLorvaLinInfo()
                isJoinMember = false
                FirebaseAnalyticsManager.analytics("lorvalin")
            } else {
                onCheckExpire()
            }

            val newHomeFragment = viewPager.adapter?.instantiateItem(viewPager, 0) as NewHomeFragment
            newHomeFragment.checkImage()
            newHomeFragment.setProfile()

            noInternetDialog?.dismissAllowingStateLoss()
        }
    }

    /**
     * The isAdded check stops the dialog from being added twice. Exceptions, including a null
     * dialog hitting !!, are caught and logged.
     */
    override fun showInternetNoConnection() {
        try {
            if (!noInternetDialog!!.isAdded) {
                noInternetDialog?.show(supportFragmentManager, "retryinternetdialog")
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            Log.e("errornointernet", Unit.toString())
        }
    }
}
