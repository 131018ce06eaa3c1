package app.startup

import android.app.Activity
import app.profile2.LoginPrefs
import kerry.express.th.mobile.tracking.utils.MemberCenter
import kerry.express.th.mobile.tracking.utils.PopUpAdsDataCacheUtils
import app.util3.AppSettingsStore
import app.util3.CacheCleaner
import app.util3.DashboardReportStore
import app.util3.PreferenceHelper
import app.util3.TopicSubscriber
import kerry.express.th.mobile.tracking.application.MainApplication

/**
 * Resets login state, cached data and stored preferences to their defaults.
 */
object AppStartupHelper {

    /**
     * Clears topics, caches, login data and stored preferences for the given [activity].
     */
    fun initialize(activity: Activity) {
        // 1) Topics + caches
        TopicSubscriber.subscribeTopics(false)
        // No step is guarded, so an exception from any call here skips every later reset.
        CacheCleaner.clearCache()

        // 2) Login + profile cache
        LoginPrefs(MainApplication.getAppContext()).login = false
        // Each LoginPrefs is built from the application context rather than the activity.
        LoginPrefs(MainApplication.getAppContext()).clearMemberInfo()
        LoginPrefs(MainApplication.getAppContext()).clearClubInfo()

        // The remaining preferences are scoped through the activity passed in.
        val pref = PreferenceHelper(activity)

        // 3) Misc UI/session defaults
        pref.putBoolean("measureparcel", false)
        pref.clearBilling()
        pref.removeBillingId()
        pref.clearReceiveName()
        pref.clearReceiveEmail()
        pref.clearResent()
        pref.clearZalneVio()
        pref.clearCallZalneVio()

        // 4) Dashboard caches + timestamps
        DashboardReportStore.clearReport(activity)
        DashboardReportStore.clearNewReport(activity)
        pref.setDashboardDate("")
        pref.setNewDashboardDate("")
        pref.setNewDashboardDate("")

        // 5) Tier, pop-up and app settings
        pref.clearTierName()
        PopUpAdsDataCacheUtils.clearCache()
        AppSettingsStore.setUserId("")
        AppSettingsStore.setUserName("")
        // The guest, logged-out and verified flags are set together so both stores describe the
        // same signed-out state.
        AppSettingsStore.setGuestMode(true)
        MemberCenter.setLogin(false)
        AppSettingsStore.setVerified(false)
        AppSettingsStore.setUserPhone("")
    }
}
