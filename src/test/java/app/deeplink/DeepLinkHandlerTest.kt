/*
 * Checks where DeepLinkHandler sends each link by collecting the route names that
 * NavigationManager and NavigationHostManager emit, screen routes into one list and host tabs into
 * the other. Every link goes through open, which builds a fresh handler and then drains the main
 * looper, so both collectors have recorded every event before the asserts read the lists.
 */
package app.deeplink

import android.os.Looper
import app.navigation.models.DeepLinkModel
import app.navigation.navigation_manager.NavigationHostManager
import app.navigation.navigation_manager.NavigationManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** MainActivity hands every opened link (https host/path/query, AppsFlyer) to DeepLinkHandler. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeepLinkHandlerTest {

    private val navigationManager = NavigationManager()
    private val hostManager = NavigationHostManager()
    /**
     * The collectors run on the main dispatcher, so their events land only when open idles the
     * main looper.
     */
    private val scope = CoroutineScope(Dispatchers.Main.immediate)
    private val routes = mutableListOf<String>()
    private val tabs = mutableListOf<String>()

    init {
        scope.launch { navigationManager.eventFlow.collect { routes += it.routeName } }
        scope.launch { hostManager.eventFlow.collect { tabs += it.routeName } }
    }

    /**
     * Cancelling the scope stops both collectors, so they do not outlive the test.
     */
    @After
    fun stop() = scope.cancel()

    private fun open(host: String?, path: String?, query: String? = null, signedIn: Boolean = true) {
        DeepLinkHandler(navigationManager, hostManager).handleDeepLink(DeepLinkModel(host, path, query), signedIn)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun signedOutUserIsSentToLoginForMemberOnlyLinks() {
        // Signed out, the booking link is routed to login, while the location link still switches
        // the tab.
        open("booking", "/create", signedIn = false)
        open("location", null, signedIn = false)

        assertEquals(listOf("login"), routes)
        assertEquals(listOf("location"), tabs)
    }

    @Test
    fun trackingLinkOpensTrackAndTraceWithTheConsignment() {
        open("tracking", "/ABC123")
        // The empty query adds no route, so only ABC123 and XYZ9 reach the list.
        open("tracking", "/search-result", query = "")
        open("tracking", "/search-result", query = "XYZ9")

        assertEquals(listOf("track_and_trace?consignment=ABC123", "track_and_trace?consignment=XYZ9"), routes)
    }

    @Test
    fun rewardLinkOpensTheClubTabThenTheReward() {
        open("member", "/rewards/42")
        // The unknown member path adds neither a tab nor a route.
        open("member", "/foo")

        assertEquals(listOf("kerry_club"), tabs)
        assertEquals(listOf("kerry_club_rewards/42"), routes)
    }
}
