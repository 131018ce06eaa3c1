/*
 * Main host activity that turns launch intents, new intents, notification extras, URI deep links
 * and AppsFlyer deep link results into state on NavigationViewModel and MainViewModel, then runs
 * the navigation that state produces. On setup, initViews starts the splash route and navigation
 * collection, then stores any pending extras and deep link. observeData collects the notification
 * and deep link flows and passes each value to a handler built from the navigation managers.
 * onNewIntent repeats the intent handling and asks the view model to re-check pending items. Each
 * resume reads remote config, may show an update dialog, and copies feature switches into
 * preference stores.
 */
package kerry.express.th.mobile.tracking.presenter

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.Navigation
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.navigation.models.DeepLinkModel
import app.navigation.navigation_route.LorvaLinDirections
import app.navigation.navigation_route.SplashScreenDirections
import app.navigation.share_viewmodel.NavigationViewModel
import app.shared.presentation.common.dialog.AnnouncementDialog
import app.shared.presentation.specifically.main.dialog.ForceUpdateDialog
import co.th.common.base_localize.LocalizeModel
import co.th.common.base_localize.toLocalize
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkResult
import dagger.hilt.android.AndroidEntryPoint
import app.binding3.NewActivityMainAppBinding
import app.util2.DeviceInfoUtils
import extensions.orFalse
import extensions.orTrue
import util.orZero
import java.util.concurrent.TimeUnit
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.navigation.collectNavigation
import kerry.express.th.mobile.tracking.ui.codmanagement.info.BridaNorManagementActivity
import kerry.express.th.mobile.tracking.ui.lorvalin.pointhistory.PointHistoryActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.util3.LocaleHelper
import app.deeplink.DeepLinkHandler
import app.deeplink.NotificationHandler
import app.profile2.AdditionalServicePrefs
import app.profile2.AppVersionPrefs
import app.profile2.CampaignPrefs
import app.profile2.HomeMenuPrefs
import app.profile2.PickupRequestPrefs
import app.profile2.SettingPrefs
import app.notification.BookingNotificationHandler
import presentation.handshake.receiver.ZalberioCancelReceiver
import kerry.express.th.mobile.tracking.navigation.RouteNavigator
import kerry.express.th.mobile.tracking.presenter.ScreenContract
import kerry.express.th.mobile.tracking.presenter.AppLanguageHolder
import kerry.express.th.mobile.tracking.presenter.MainViewModel

/**
 * The binding and view model types come from the generated Hilt base. The lazy fields below are
 * created on first access, not at construction.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<NewActivityMainAppBinding, MainViewModel>(R.layout.new_activity_main_app) {

    /**
     * Resolved from the view tree on first read. Reading it before the layout holding
     * R.id.navHostFragment is attached throws IllegalStateException.
     */
    private val navControllerLazy: Lazy<NavController> = lazy {
        Navigation.findNavController(this, R.id.navHostFragment)
    }
    /**
     * Both view models are scoped to this activity, so they survive configuration changes through
     * its ViewModelStore.
     */
    private val viewModelLazy: Lazy<MainViewModel> = viewModels()
    private val navigationViewModelLazy: Lazy<NavigationViewModel> = viewModels()

    /**
     * One instance is shared by onStart and onStop. Unregistering needs the same object that was
     * registered, which the lazy delegate provides.
     */
    private val receiverLazy: Lazy<ZalberioCancelReceiver> = lazy {
        ZalberioCancelReceiver(this) {
            refreshTopFragment()
        }
    }

    /**
     * Called only from onNewIntent. Each extra is removed before it is acted on, so a later pass
     * over the same Intent does not repeat it. The three checks are independent and can all fire
     * for one intent. The rating extra is consumed even when the member is logged out, in which
     * case nothing else happens.
     */
    private fun handleIntentExtras(intent: Intent) {
        if (intent.getStringExtra("page") == "codManagement") {
            intent.removeExtra("page")
            getViewModel().resetState()
            startActivity(Intent(this, BridaNorManagementActivity::class.java))
            overridePendingTransition(R.anim.slide_in_up, R.anim.fade_out)
        }

        if (intent.getStringExtra("RATING") == "RATING") {
            intent.removeExtra("RATING")
            if (getViewModel().getMemberState().isLoggedIn) {
                getViewModel().navigateToHost(LorvaLinDirections.LorvaLin.route)
                startActivity(Intent(this, PointHistoryActivity::class.java))
                overridePendingTransition(R.anim.slide_in_down_up, R.anim.slide_out_invoice)
            }
        }

        val route = intent.getStringExtra("hostPage")
        route?.let {
            intent.removeExtra("hostPage")
            if (intent.getBooleanExtra("pickupRequest", false)) {
                intent.removeExtra("pickupRequest")
                // The pending pickup flag is set before navigateToHost is called for the route.
                getNavigationViewModel().pendingPickupRequest = "pickupRequest"
            }
            getViewModel().navigateToHost(route)
        }
    }

    private val navController: NavController
        get() = navControllerLazy.value

    private val bookingCancelReceiver: ZalberioCancelReceiver
        get() = receiverLazy.value

    // Named apart from getNavigationViewModel() below, which has the same JVM signature.
    @get:JvmName("navigationViewModelValue")
    private val navigationViewModel: NavigationViewModel
        get() = navigationViewModelLazy.value

    private fun getNavigationViewModel(): NavigationViewModel = navigationViewModel

    /**
     * Holds the most recently created MainActivity. getActivity() returns null when none has been
     * created or after that one is destroyed.
     */
    companion object {
        private var instance: MainActivity? = null

        fun getActivity(): MainActivity? = instance
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so the reference is already set while base-class setup
        // runs.
        instance = this
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setStatusBarTransparent()

        // The listener is attached to the binding root, so every inset dispatch goes through
        // applyWindowInsets.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            applyWindowInsets(v, insets)
        }
    }

    override fun onResume() {
        // Falls back to "th" when LocaleHelper has no stored language. The member fields below are
        // null when no member is loaded.
        val lang = LocaleHelper.getLanguage() ?: "th"
        AppLanguageHolder.setLanguage(lang)
        AppLanguageHolder.setMobileNo(getViewModel().getMemberState().member?.mobileNo)
        AppLanguageHolder.setFirstName(getViewModel().getMemberState().member?.firstname)
        AppLanguageHolder.setLastName(getViewModel().getMemberState().member?.lastname)
        // Runs on every resume, so the update dialogs are re-evaluated each time the activity
        // returns to the foreground.
        checkAppVersions()
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        // Registered on start and removed on stop, so booking-cancel broadcasts refresh the top
        // screen only while the activity is started.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            bookingCancelReceiver,
            IntentFilter("action_booking_cancelled")
        )
    }

    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(bookingCancelReceiver)
    }

    override fun onDestroy() {
        // The identity check stops an older activity that is destroyed after a newer one was
        // created from clearing the newer reference.
        if (instance === this) instance = null
        super.onDestroy()
    }

    /**
     * The force update takes priority: the announcement is considered only when minimum_version is
     * not greater than "6.6.0". For example, minimum "6.5.0" with latest "6.7.0" shows the
     * announcement, which receives the latest version string as its description.
     */
    private fun checkAppVersions() {
        val remoteConfig = getViewModel().setupRemoteConfig()
        val minVer = remoteConfig.getString("minimum_version")
        val lastVer = remoteConfig.getString("latest_version")
        val description = remoteConfig.getString("update_description")
        val drariVex = remoteConfig.getBoolean("consignee_preference").orTrue()
        val pickupRequestCampaign = remoteConfig.getString("pickup_request_campaign")
        val homeInterShipmentMenu = remoteConfig.getBoolean("home_inter_shipment_menu").orFalse()
        val bookingCreationPremiumMenu = remoteConfig.getBoolean("booking_creation_premium_menu").orFalse()
        val bookingCreationServicePbr = remoteConfig.getBoolean("booking_creation_service_pbr").orFalse()
        val bookingCreationServiceSpk = remoteConfig.getBoolean("booking_creation_service_spk").orFalse()
        val codNewPolicyCheckStatus = remoteConfig.getBoolean("cod_new_policy_check_status").orFalse()
        val claimOnLineSwitch = remoteConfig.getBoolean("claim_on_line_switch").orFalse()

        if (DeviceInfoUtils(this).isVersionGreater(minVer, "6.6.0")) {
            showForceUpdate(description)
        } else if (DeviceInfoUtils(this).isVersionGreater(lastVer, "6.6.0")) {
            showAnnouncement(lastVer)
        }

        // This write comes after the comparison in showAnnouncement. That comparison therefore
        // sees the value stored on the previous resume, not the one stored here.
        AppVersionPrefs(this@MainActivity).setPreviousVersion("6.6.0", 1366)
        // Each preference object is built for a single write. The values come straight from the
        // remote config read above.
        SettingPrefs(this@MainActivity).consigneeSetting = drariVex
        CampaignPrefs(this@MainActivity).setCampaign(pickupRequestCampaign)
        HomeMenuPrefs(this@MainActivity).setSfgoMenu(homeInterShipmentMenu)
        PickupRequestPrefs(this@MainActivity).setPremium(bookingCreationPremiumMenu)
        AdditionalServicePrefs(this@MainActivity).servicePbr = bookingCreationServicePbr
        AdditionalServicePrefs(this@MainActivity).serviceSpk = bookingCreationServiceSpk
        AdditionalServicePrefs(this@MainActivity).codProductName = codNewPolicyCheckStatus
        AdditionalServicePrefs(this@MainActivity).claimOnlineSwitch = claimOnLineSwitch
    }

    /**
     * Left, right and bottom padding follow the system bars, while the existing top padding is
     * kept. Returning CONSUMED stops the insets from reaching child views.
     */
    private fun applyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(bars.left, view.paddingTop, bars.right, bars.bottom)
        return WindowInsetsCompat.CONSUMED
    }

    /**
     * First targets the Play Store package with the market scheme. If no activity handles that, it
     * opens the web store page for the same package name.
     */
    private fun openPlayStore() {
        try {
            val intent = Intent(Intent.ACTION_VIEW, "market://details?id=$packageName".toUri()).apply {
                setPackage("com.android.vending")
            }
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(Intent.ACTION_VIEW, "https://play.google.com/store/apps/details?id=$packageName".toUri())
            )
        }
    }

    /**
     * Treats the last child fragment of the nav host as the visible screen. It refreshes it only
     * if it implements ScreenContract, and does nothing when the nav host is not found.
     */
    private fun refreshTopFragment() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navHostFragment) as? NavHostFragment

        val currentFragment =
            navHostFragment?.childFragmentManager?.fragments?.lastOrNull()

        if (currentFragment is ScreenContract) {
            currentFragment.refreshScreen()
        }
    }

    /**
     * The splash route is requested before collectNavigation starts reading navigationManager.
     */
    private fun setupNavigation() {
        RouteNavigator.navigate(this, SplashScreenDirections.SplashScreen.route)

        collectNavigation(
            activity = this,
            scope = lifecycleScope,
            navController = navController,
            navigationManager = navigationViewModel.navigationManager
        )
    }

    private fun showForceUpdate(description: String) {
        // onResume can run many times, so the tag lookup keeps a second force-update dialog from
        // stacking on one already shown.
        if (supportFragmentManager.findFragmentByTag(ForceUpdateDialog::class.java.simpleName) != null) return
        val currentLang = LocaleHelper.getLanguage()
        val isThai = currentLang == "th"
        // The description is parsed into Thai and English text. Any language other than "th",
        // including null, selects English, and a failed parse gives empty text.
        val model: LocalizeModel? = description.toLocalize()
        val text = if (isThai) {
            model?.th
        } else {
            model?.en
        }
        val dialog = ForceUpdateDialog.create(text.orEmpty())
        dialog.setOnConfirm { onForceUpdateConfirmed() }
        dialog.show(supportFragmentManager, ForceUpdateDialog::class.java.simpleName)
    }

    private fun onForceUpdateConfirmed() {
        openPlayStore()
    }

    /**
     * Unlike showForceUpdate, this does not check for an existing dialog by tag.
     */
    private fun showAnnouncement(description: String) {
        val dialog: AnnouncementDialog
        val appVersionPrefs = AppVersionPrefs(this@MainActivity)
        val isPreviousVersionNewer = getViewModel().isUpdateRequired(
            appVersionPrefs.previousVersionName,
            "6.6.0",
            appVersionPrefs.previousVersionCode,
            1366
        )
        // When isUpdateRequired reports true for the stored name and code against the fixed pair,
        // the opt-out is reset and the hourly limit is skipped.
        if (isPreviousVersionNewer) {
            appVersionPrefs.showNewVersion = true
        } else {
            // Otherwise the prompt stays hidden if the user opted out. It also stays hidden if
            // less than an hour has passed: shown 30 minutes ago gives 1,800,000 ms, which is
            // below 3,600,000 ms.
            if (!appVersionPrefs.showNewVersion) {
                return
            }
            // The soft update prompt is shown at most once an hour
            val lastShow = appVersionPrefs.lastShowSoftUpdate
            val oneHourMs = TimeUnit.HOURS.toMillis(1)
            if (System.currentTimeMillis() - lastShow < oneHourMs) {
                return
            }
        }
        // The version string sits between the two localized fragments, separated by single spaces.
        val message = resources.getString(R.string.app_ver_update_message_1) + " " +
                description + " " +
                resources.getString(R.string.app_ver_update_message_2)
        dialog = AnnouncementDialog.create(
            iconRes = R.drawable.ic_intro2_img,
            title = resources.getString(R.string.app_ver_title),
            message = message,
            confirmText = resources.getString(R.string.app_ver_dialog_new_version_btn_update),
            dismissText = resources.getString(R.string.app_ver_no_thank),
            checkBoxText = resources.getString(R.string.app_ver_dialog_new_version_btn_snooze)
        )
        dialog.onConfirmListener = { noRemind -> onAnnouncementConfirmed(noRemind) }
        // Only the dismiss path stores the checkbox state. The confirm path opens the store and
        // ignores it.
        dialog.onDismissListener = { noRemind -> onAnnouncementDismissed(appVersionPrefs, dialog, noRemind) }
        dialog.show(supportFragmentManager, AnnouncementDialog::class.java.simpleName)
        // The timestamp is written when the dialog is shown, not when it closes, so the hourly
        // limit counts from display time.
        appVersionPrefs.lastShowSoftUpdate = System.currentTimeMillis()
    }

    private fun onAnnouncementConfirmed(noRemind: Boolean) {
        openPlayStore()
    }

    private fun onAnnouncementDismissed(
        appVersionPrefs: AppVersionPrefs,
        dialog: AnnouncementDialog,
        noRemind: Boolean
    ) {
        // A ticked checkbox turns showNewVersion off. It stays off until the isUpdateRequired
        // branch in showAnnouncement turns it back on.
        appVersionPrefs.showNewVersion = !noRemind
        dialog.dismiss()
    }

    private fun handleDeepLinkIntent(intent: Intent) {

        // A URI without a host, or no URI at all, is only stored as the current intent and creates
        // no deep link.
        if (intent.data?.host == null) {
            setIntent(intent)
            return
        }

        // Campaign links are resolved through the AppsFlyer deep link subscription
        if (intent.data?.host == "campaign-app.example") {
            setIntent(intent)
            return
        }

        // Empty parts become null. For example, host "tracking", path "/detail" and id "123" give
        // those three values, while a missing id query gives a null query.
        navigationViewModel.deepLink = (
            DeepLinkModel(
                host = intent.data?.host?.takeIf { it.isNotEmpty() },
                path = intent.data?.path?.takeIf { it.isNotEmpty() },
                query = intent.data?.getQueryParameter("id")?.takeIf { it.isNotEmpty() }
            )
        )
    }

    private fun subscribeDeepLinks() {
        // Each result is handled in onDeepLinkResult.
        AppsFlyerLib.getInstance().subscribeForDeepLink { deeplinkResult ->
            onDeepLinkResult(deeplinkResult)
        }
    }

    private fun onDeepLinkResult(deeplinkResult: DeepLinkResult) {
        // Only FOUND results are used; all other statuses are ignored.
        if (deeplinkResult.status != DeepLinkResult.Status.FOUND) return
        val deepLinkValue = deeplinkResult.deepLink.deepLinkValue
        val id = deeplinkResult.deepLink.clickEvent.optString("id").takeIf { it.isNotEmpty() }
        // The deep link value has the form "host/path"
        val host = deepLinkValue?.substringBefore("/")?.takeIf { it.isNotEmpty() }
        // Dropping the host's length keeps the leading slash. For example, "tracking/detail" gives
        // host "tracking" and path "/detail", the same shape as Uri.path. A value with no slash
        // gives a null path, and a value starting with "/" gives an empty host, which ends
        // processing.
        val path = deepLinkValue?.drop(host?.length.orZero())?.takeIf { it.isNotEmpty() }
        if (host == null) return
        navigationViewModel.deepLink = (
            DeepLinkModel(
                host = host,
                path = path,
                query = id
            )
        )
        // The check runs 800 ms later inside lifecycleScope, so it is cancelled if the activity is
        // destroyed first.
        lifecycleScope.launch {
            delay(800)
            navigationViewModel.checkUpdateDeepLink()
        }
    }

    /**
     * The argument's extras become the pending notification. The activity's own intent then gets
     * empty extras; in onNewIntent that may be a different object from the argument.
     */
    private fun handleIntentBundle(intent: Intent) {
        if (intent.extras == null) return
        navigationViewModel.pendingNotification = intent.extras
        this@MainActivity.intent.replaceExtras(Bundle())
    }

    /**
     * Order matters: navigation is set up first, then pending extras and the URI deep link are
     * stored, then the AppsFlyer subscription is made.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        setupNavigation()
        handleIntentBundle(intent)
        handleDeepLinkIntent(intent)
        subscribeDeepLinks()
    }

    override fun observeData() {
        // Both collectors live in lifecycleScope, so they keep collecting until destroy, including
        // while the activity is stopped.
        lifecycleScope.launch {
            navigationViewModel.notificationFlow.collect { bundle ->
                NotificationHandler(
                    navigationViewModel.navigationManager,
                    navigationViewModel.navigationHostManager
                ).handleNotification(bundle)
                // Every notification bundle also goes to the booking-cancel dialog handler, after
                // NotificationHandler has handled it.
                BookingNotificationHandler().showBookingCancelledDialog(this@MainActivity, bundle)
            }
        }
        lifecycleScope.launch {
            navigationViewModel.deepLinkFlow.collect { deepLinkModel ->
                DeepLinkHandler(
                    navigationViewModel.navigationManager,
                    navigationViewModel.navigationHostManager
                ).handleDeepLink(deepLinkModel, getViewModel().getMemberState().isLoggedIn)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes results to the same top fragment that refreshTopFragment would pick. Nothing is
        // passed on if there is no nav host or it has no children.
        val currentFragment = supportFragmentManager
            .findFragmentById(R.id.navHostFragment)
            ?.let { it as? NavHostFragment }
            ?.childFragmentManager
            ?.fragments
            ?.lastOrNull()
        currentFragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null intent is ignored. Otherwise the extras are handled first, then the bundle and
        // deep link are stored, and only then does the view model re-check pending notification
        // and deep link state.
        if (intent != null) {
            handleIntentExtras(intent)
            handleIntentBundle(intent)
            handleDeepLinkIntent(intent)
            navigationViewModel.checkUpdateNotification()
            navigationViewModel.checkUpdateDeepLink()
        }
    }

    override fun initListeners() {
    }

    override fun initData() {
    }

    /**
     * Exposed publicly, unlike getNavigationViewModel, so code holding the activity, for example
     * through getActivity(), can reach MainViewModel.
     */
    fun getViewModel(): MainViewModel = viewModelLazy.value
}
