/*
 * Hosts the notification navigation graph and picks its start destination from the launching
 * intent. A normal launch starts the graph at the notification list with no arguments. An intent
 * with EXTRA_OPEN_NOTIFICATION_DETAIL set starts it at the detail destination with a
 * NotificationDetailBundle, and this activity then finishes itself. Initialising listeners marks
 * stored messages read and sets the announcement flag in BadgeNotifier.
 */
package kerry.express.th.mobile.tracking.presenter.feature_notification

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.annotation.IdRes
import androidx.annotation.NavigationRes
import androidx.navigation.fragment.NavHostFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import dagger.hilt.android.AndroidEntryPoint
import app.binding3.ActivityNotificationListBinding
import kerry.express.th.mobile.tracking.commons.bundle.NotificationDetailBundle
import app.realm.ShipmentStore
import app.config.AppSettings
import app.util3.BadgeNotifier
import kerry.express.th.mobile.tracking.R

@AndroidEntryPoint
class NotificationListActivity :
    Hilt_NotificationListActivity<ActivityNotificationListBinding, AppSettings>(R.layout.activity_notification_list) {
        
    companion object {
        const val BACKSTACK_LIMIT: Int = 8
    }

    private val viewModelLazy by viewModels<AppSettings>()

    fun getViewModel(): AppSettings {
        return viewModelLazy
    }

    /**
     * The graph's start destination is replaced before the graph is set, so one graph file can
     * open at either the list or the detail. startDestArgs become the arguments of that start
     * destination. The cast throws if the container does not hold a NavHostFragment.
     */
    private fun navigateToGraph(
        @IdRes containerViewId: Int,
        @NavigationRes graphResId: Int,
        @IdRes startDestId: Int,
        startDestArgs: Bundle?
    ) {
        val host = supportFragmentManager.findFragmentById(containerViewId) as NavHostFragment
        val navGraph = host.navController.navInflater.inflate(graphResId)
        navGraph.setStartDestination(startDestId)
        host.navController.setGraph(navGraph, startDestArgs)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setSupportActionBar(binding.toolbar)
        title = ""

        if (intent.getBooleanExtra(
                "EXTRA_OPEN_NOTIFICATION_DETAIL",
                false
            )
        ) {
            val args = Bundle()
            // A missing id or type becomes an empty string instead of null, so the bundle is
            // always built.
            val id = intent.extras?.getString("id") ?: ""
            val type = intent.extras?.getString("type") ?: ""
            // The key "bundle" matches the .bundle argument that NotificationDetailActivity reads
            // back through NotificationDetailActivityArgs.
            args.putParcelable("bundle", NotificationDetailBundle(id, type, true))

            navigateToGraph(
                R.id.nav_container,
                R.navigation.notification_nav_graph,
                R.id.notificationDetailFragment,
                args
            )
            // The activity finishes right after handing off to the detail start destination, so
            // this list host is not left open.
            finish()
        } else {
            navigateToGraph(
                R.id.nav_container,
                R.navigation.notification_nav_graph,
                R.id.notificationListFragment,
                null,
            )
        }
    }

    override fun initListeners() {
        // This runs on every launch path, so opening the screen either way clears the unread
        // message state and sets the announcement flag.
        ShipmentStore.instance.markAllMessagesRead()
        BadgeNotifier.markAnnouncementNotified()
    }

    override fun initData() {

    }

    override fun observeData() {

    }

    override fun onBackPressed() {
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_container) as NavHostFragment
        // The count comes from the NavHostFragment's child back stack. Above zero, the default
        // back handling pops within the graph; at zero, the activity closes with a fade instead.
        val currentFragment = navHost.childFragmentManager.backStackEntryCount
        if (currentFragment > 0) {
            super.onBackPressed()
        } else {
            finish()
            overridePendingTransition(
                R.anim.anim_fade_in,
                R.anim.anim_fade_out
            )
        }
    }

    @SensorsDataInstrumented
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Toolbar home always closes the whole activity with the fade, even when the nav back
        // stack still holds fragments, unlike the system back button.
        if (item.itemId == android.R.id.home) {
            finish()
            overridePendingTransition(
                R.anim.anim_fade_in,
                R.anim.anim_fade_out
            )
            SensorsDataAutoTrackHelper.trackMenuItem(this, item)
            return true
        }
        return super.onOptionsItemSelected(item).also { SensorsDataAutoTrackHelper.trackMenuItem(this, item) }
    }
}
