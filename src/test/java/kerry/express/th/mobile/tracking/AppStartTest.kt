/*
 * Starts the app from the launch intent the manifest names, as a phone would, and checks what the
 * user reaches. The top-level functions chain into startToHost: startToMain builds the splash
 * activity and runs the main looper for a second so that it starts MainActivity, startMain builds
 * that activity and makes its window visible, and hostOf idles the looper in steps until the
 * HostFragment has a view. Other test classes import these functions to reach the tabs. The tests
 * cover the home tab and its bar, the update offer from remote config and its removal on
 * recreation, and a recreation on the splash.
 */
package kerry.express.th.mobile.tracking

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.navigation.navigation_route.HomeDirections
import app.shared.presentation.common.dialog.AnnouncementDialog
import backend.BackendServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import features.home.presentation.home.HomeFragment
import java.io.File
import java.time.Duration
import kerry.express.th.mobile.tracking.presenter.MainActivity
import kerry.express.th.mobile.tracking.presenter.host.presentation.host.HostFragment
import kerry.express.th.mobile.tracking.ui.myprofile.MyProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/** The manifest's launcher starts the app as a phone does, through the splash screens to the home tab. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    /**
     * Not referenced below; JUnit builds a new instance for each test, so each test launches its
     * own backend before any screen is built.
     */
    private val backend = BackendServer.launch()

    @Test
    fun theLauncherReachesTheHomeTab() {
        val host = startToHost()
        val main = host.requireActivity()
        // single() also checks that the host holds exactly one tab container, failing on none or
        // several.
        val tabs = host.childFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        // Lets pending navigation settle before the current destination is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(HomeDirections.Home.page, tabs.navController.currentDestination?.route)
        assertTrue(tabs.childFragmentManager.primaryNavigationFragment is HomeFragment)
        val bar = host.requireView().findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!
        assertEquals(R.id.tab_home, bar.selectedItemId)
        // The bottom bar must hold five items, the home item among them.
        assertEquals(5, bar.menu.size())

        // Writes the window's view tree to target/home-tab.txt, relative to the working directory,
        // for reading after the run; nothing asserts on it.
        File("target/home-tab.txt").writeText(dump(main.window.decorView, ""))

        // The bar's profile item opens the profile screen over the tabs.
        bar.findViewById<View>(R.id.tab_profile).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The profile is started as a separate activity rather than shown as a tab, so it is read
        // from the activity's recorded starts.
        assertEquals(MyProfileActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun aNewerVersionIsOfferedUnderItsTitle() {
        val config = FirebaseRemoteConfig.getInstance()
        // getInstance returns one shared object, so this default must be reset in the finally
        // block or it would reach later tests in the same process.
        config.setDefaultsAsync(mapOf("latest_version" to "6.7.0"))
        try {
            val start = startToMain()
            val main = start.get()
            shadowOf(Looper.getMainLooper()).idle()
            // The dialog is looked up by the tag equal to its class's simple name; the cast fails
            // if no fragment was added under that tag.
            val offer = (main.supportFragmentManager.findFragmentByTag(AnnouncementDialog::class.java.simpleName) as AnnouncementDialog).requireView()
            assertEquals("New version available", offer.findViewById<TextView>(R.id.titleText).text.toString())
            assertEquals("Version 6.7.0 is available. Update now for the latest features.", offer.findViewById<TextView>(R.id.messageText).text.toString())
            // A turn of the phone leaves no offer up that has lost its texts and its buttons' actions.
            val turned = start.recreate().get()
            shadowOf(Looper.getMainLooper()).idle()
            // After recreation no fragment remains under the offer's tag, so no restored dialog is
            // left without its texts and actions.
            assertNull(turned.supportFragmentManager.findFragmentByTag(AnnouncementDialog::class.java.simpleName))
        } finally {
            // Runs even when an assertion above fails.
            config.setDefaultsAsync(mapOf("latest_version" to ""))
        }
    }

    @Test
    fun aTurnOfThePhoneOnTheSplashStartsTheMainScreenOnce() {
        val app = RuntimeEnvironment.getApplication()
        // Granted before the splash is built, as startToMain does, so the splash runs with the
        // permission already held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val splash = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup()
        // Recreates the splash before its delayed hand-off has run.
        splash.recreate()
        // One second of looper time lets any delayed start of the next activity happen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // generateSequence stops at the first null, so this drains every start the application
        // recorded; a single MainActivity entry means the recreated splash did not launch it
        // twice.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component!!.className }.toList()
        assertEquals(listOf(MainActivity::class.java.name), started)
    }

    /**
     * Renders the view tree one view per line, indented two spaces per depth: class name, the id's
     * resource entry name after #, quoted text for non-empty TextViews, and (hidden) for views not
     * VISIBLE. For example a visible TextView with id title and text Home two levels down gives
     * four spaces, then TextView #title "Home".
     */
    private fun dump(view: View, indent: String): String = buildString {
        append(indent).append(view.javaClass.simpleName)
        // getResourceEntryName throws for ids without a resource entry, so the raw number is
        // written instead.
        if (view.id != View.NO_ID) append(" #").append(runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.id.toString()))
        if (view is android.widget.TextView && view.text.isNotEmpty()) append(" \"").append(view.text).append('"')
        if (view.visibility != View.VISIBLE) append(" (hidden)")
        append('\n')
        if (view is ViewGroup) for (i in 0 until view.childCount) append(dump(view.getChildAt(i), "$indent  "))
    }
}

/** The manifest's launcher -> MainActivity -> HostFragment, as a phone starts the app; the jobs on the tabs start here. */
fun startToHost(): HostFragment = hostOf(startToMain())

/** The manifest's launcher -> MainActivity, as a phone starts the app. */
fun startToMain(): ActivityController<MainActivity> {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
    val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    @Suppress("UNCHECKED_CAST")
    val launcher = Class.forName(launch.component!!.className) as Class<Activity>
    val splash = Robolectric.buildActivity(launcher, launch).setup().get()
    // One second of looper time lets the splash start its next activity.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    val next = shadowOf(splash).nextStartedActivity
    // Fails the caller's test if the splash started anything other than MainActivity.
    assertEquals(MainActivity::class.java.name, next.component!!.className)
    return startMain(next)
}

/** A new MainActivity started by [intent]. */
fun startMain(intent: Intent): ActivityController<MainActivity> {
    // setup() runs the activity through create, start and resume; its window is still not visible
    // until the call below.
    val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    // The window manager shows the window (the splash animation runs only then); the SDK 35 host leaves that to us.
    ReflectionHelpers.callInstanceMethod<Unit>(main.get().window.decorView.parent, "dispatchAppVisibility",
        ClassParameter.from(Boolean::class.javaPrimitiveType, true))
    return main
}

/** The HostFragment that [main] shows, once it is there. */
fun hostOf(main: ActivityController<MainActivity>): HostFragment {
    var host: HostFragment? = null
    // Up to 100 steps of 100 ms of looper time, ten seconds in all, stopping as soon as the host
    // is ready.
    for (step in 1..100) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        host = main.get().supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().firstOrNull()
            ?.childFragmentManager?.primaryNavigationFragment as? HostFragment
        // A host found before its view exists cannot yet be searched for views, so waiting
        // continues.
        if (host?.view != null) break
    }
    // Throws when no HostFragment with a view appeared within the steps.
    return host!!
}
