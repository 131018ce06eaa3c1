/*
 * Loads the member's home dashboard against a local backend, first through a hand-built
 * HomeViewModel and then through the real home tab. The first test seeds bookings and a
 * notification in the store and checks the counts the home call returns. The second starts the
 * app, waits for the newest shipment's card, then checks its layout, the contact tile,
 * pull-to-refresh, and each lower menu tile. Waits sleep briefly and move Robolectric's main
 * looper forward, because posted and delayed tasks only run when a test idles it.
 */
package features.home.presentation.home

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.address.GetAddressListUseCase
import app.database.TrackingDatabaseProvider
import app.database.TrackingDatabaseFactory
import app.error.ErrorUseCase
import app.navigation.navigation_manager.NavigationHostManager
import app.navigation.navigation_manager.NavigationManager
import app.navigation.navigation_route.WebViewDirections
import app.network.api.ApiClientFactory
import app.profile2.AdditionalServicePrefs
import app.profile2.AdvertisementPrefs
import app.profile2.HomeMenuPrefs
import app.profile2.LoginPrefs
import app.profile2.SettingPrefs
import app.termcondition.UpdateTermUseCase
import app.trackhistory.TrackHistoryUseCase
import app.tracking5.TrackAndTraceListUseCase
import app.usecase.home.HomeUseCase
import backend.BackendServer
import backend.Booking
import backend.SignedIn
import co.th.common.custom_view.GuideView
import co.th.data.repositoriesImp.address.AddressRepositoryImpl
import co.th.data.repositoriesImp.code_account.BridaNorRepositoryImpl
import co.th.data.repositoriesImp.home.HomeRepositoryImpl
import co.th.data.repositoriesImp.term_and_condition.TermAndConditionRepositoryImpl
import co.th.data.repositoriesImp.track_and_trace.TrackAndTraceRepositoryImpl
import cod.account.usecase.GetBridaNorListUseCase
import com.dalsarel.express.th.mobile.track_and_trace.data.data_sources.local.TrackAndTraceLocalImpl
import com.dalsarel.express.th.mobile.track_and_trace.data.data_sources.remote.TrackAndTraceRemoteImpl
import com.google.gson.JsonObject
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import features.booking_creation.presentation.ship.billing.BillingInfoListActivity
import java.time.Duration
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.application.MainApplication
import kerry.express.th.mobile.tracking.startToHost
import kerry.express.th.mobile.tracking.ui.settings.faq.FaqActivity
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import retrofit2.converter.gson.GsonConverterFactory
import termandcondition.CheckCodTermAndConditionUseCase
import trackingdao.TrackingDaoFactory
import trackingdao.TrackingDaoModule
import com.dalsarel.express.th.mobile.track_and_trace.data.repositoriesImpl.TrackAndTraceRepositoryImpl as ConsignmentRepositoryImpl

/** The home dashboard loads the member's bookings in progress, unread notifications and the terms still to accept; the home tab shows them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomeViewModelTest {

    /**
     * A new backend is started for each test method, so the bookings and notices seeded in one
     * test are not seen by the other.
     */
    private val backend = BackendServer.launch()
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun theDashboardCountsTheMembersBookingsAndNotifications() {
        val garlaNex = SignedIn.garlaNex(backend, "0890000002")
        val keApp = SignedIn.keApp(backend, "0890000002")
        val member = backend.store.member("0890000002")!!
        // B1 keeps the default status while B2 is set to CANCELLED, so only one booking should
        // count as in progress.
        backend.store.bookings["B1"] = Booking("B1", member.id, JsonObject(), System.currentTimeMillis())
        backend.store.bookings["B2"] = Booking("B2", member.id, JsonObject(), System.currentTimeMillis()).apply { status = "CANCELLED" }
        // This single notice is the one counted as unread below.
        backend.store.notify(member.id, "GENERAL", "Hello", "Welcome", null)
        val app = HomeRepositoryImpl(garlaNex)
        val terms = TermAndConditionRepositoryImpl(garlaNex)
        // The database is built from the factory for each test and goes to the local side of the
        // consignment repository.
        val database = TrackingDatabaseFactory.buildDatabase(TrackingDatabaseProvider(), context)
        // The alias keeps this repository apart from the other TrackAndTraceRepositoryImpl, which
        // is used over keApp for the track history.
        val consignments = ConsignmentRepositoryImpl(
            TrackAndTraceLocalImpl(TrackingDaoFactory.provideDao(TrackingDaoModule(), database)),
            TrackAndTraceRemoteImpl(ApiClientFactory().createKfApi(OkHttpClient(), GsonConverterFactory.create()))
        )
        val viewModel = HomeViewModel(
            HomeUseCase(app), NavigationManager(), NavigationHostManager(), UpdateTermUseCase(terms),
            TrackHistoryUseCase(TrackAndTraceRepositoryImpl(keApp)), TrackAndTraceListUseCase(consignments), SettingPrefs(context),
            LoginPrefs(context), AdvertisementPrefs(context), HomeMenuPrefs(context), CheckCodTermAndConditionUseCase(terms),
            AdditionalServicePrefs(context), GetBridaNorListUseCase(BridaNorRepositoryImpl(keApp, garlaNex)),
            GetAddressListUseCase(AddressRepositoryImpl(garlaNex)), ErrorUseCase(app)
        )

        viewModel.fetchHomeData()
        // Polls up to 200 rounds of 10 ms for the home data; the `!!` below fails if it never
        // arrives.
        repeat(200) { if (viewModel.homeLiveData.value == null) Thread.sleep(10).also { shadowOf(Looper.getMainLooper()).idle() } }

        val home = viewModel.homeLiveData.value!!.data!!
        // Two bookings with one cancelled gives 1.
        assertEquals(1, home.inProgressBookingCount)
        assertEquals(1, home.unreadNotificationCount)
        // `single()` expects exactly one consent screen, and it must still need to be displayed.
        assertEquals(true, home.consentScreens.single().needDisplay)
    }

    @Test
    @Config(application = MainApplication::class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // its pull-to-refresh animation runs on after the test; a legacy canvas of a later test would draw it
    fun theHomeTabShowsTheNewestShipmentDialsTheContactNumberReloadsOnAPullAndOpensEveryMenuRow() {
        // Only the side effect of signing in is needed here; the returned client is not used.
        SignedIn.garlaNex(backend, "0890000028")
        // Sets the login flag that the app reads, since the app is started here rather than built
        // by hand.
        LoginPrefs(context).login = true
        val member = backend.store.member("0890000028")!!
        val sender = JsonObject().apply { addProperty("name", "Somchai Jaidee"); addProperty("mobile", "0811111111") }
        // The recipient's mobile is the member's own number, and the card below is expected to
        // show this parcel's sender and event.
        val parcel = backend.store.addParcel(null, sender, JsonObject().apply { addProperty("name", "Suda"); addProperty("mobile", "0890000028") })
        // "In transit" is the status text that the card's second field must show.
        backend.store.addEvent(parcel, "200", "In transit", "Bangkok")
        val host = startToHost()
        val home = host.requireView()
        fun await(done: () -> Boolean) = repeat(300) { if (!done()) Thread.sleep(10).also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) } }
        val newest = home.findViewById<RecyclerView>(R.id.bottomRecyclerView)
        // Waits until the newest-shipment list has bound at least one card.
        await { newest.childCount > 0 }

        // The newest shipment's card lays out what its adapter binds, each field in its own place
        val card = newest.getChildAt(0)
        // The first two ids are checked for text and all four are checked for placement.
        val fields = listOf(R.id.text3, R.id.text6, R.id.text2, R.id.text1).map { card.findViewById<TextView>(it) }
        assertEquals(listOf("Sender name Somchai Jaidee", "In transit"), fields.take(2).map { it.text.toString() })
        val places = fields.map { Rect().also(it::getGlobalVisibleRect) }
        // Each field must be visible and no two may overlap; pairs where i equals j are skipped,
        // so a field is never compared with itself.
        assertTrue(places.all { !it.isEmpty } && places.indices.all { i -> places.indices.all { j -> i == j || !Rect.intersects(places[i], places[j]) } })
        // Its route strip's four steps fit the card: the last disc shows whole
        val lastStep = card.findViewById<RecyclerView>(R.id.recycler).getChildAt(3)
        // A visible width equal to the view's full width means the last disc is not clipped by the
        // card.
        assertEquals(lastStep.width, Rect().also(lastStep::getGlobalVisibleRect).width())

        // The contact tile dials the call centre
        val menus = home.findViewById<RecyclerView>(R.id.recyclerView)
        // The contact tile is found by the number it shows as its label.
        menus.children.first { it.findViewById<TextView>(R.id.text).text == "5550100" }.performClick()
        assertEquals("tel:5550100", shadowOf(host.requireActivity()).nextStartedActivity.dataString)

        // A pull reloads the home: the notice that came meanwhile shows on the badge
        val refresh = home.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // The scroll view must sit directly inside the refresh layout, so that a pull on the
        // content reaches it.
        assertSame(refresh, home.findViewById<View>(R.id.scrollView).parent)
        // The expected count is taken before the new notice is added: the notices the member
        // already has, plus this one.
        val unread = backend.store.noticesOf(member).size + 1
        backend.store.notify(member.id, "GENERAL", "Hello", "Welcome", null)
        // autoRefresh starts the pull in code, without a touch gesture.
        refresh.autoRefresh()
        val badge = home.findViewById<TextView>(R.id.messageText)
        await { badge.text == "$unread" }
        assertEquals("$unread", badge.text)

        // All eight menu tiles show whole; the lower row opens e-invoice, the FAQ, the guide and the guideline page
        assertEquals(8, menus.children.count { Rect().let { place -> it.getGlobalVisibleRect(place) && place.height() == it.height } })
        // `single` requires each label to match exactly one tile.
        fun open(label: String) = menus.children.single { it.findViewById<TextView>(R.id.text).text == label }.performClick().also { shadowOf(Looper.getMainLooper()).idle() }
        val main = host.requireActivity()
        open("E-invoice")
        assertEquals(BillingInfoListActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        open("FAQ")
        assertEquals(FaqActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // Counts the GuideView overlays attached directly to the decor view.
        fun guides() = (main.window.decorView as ViewGroup).children.count { it is GuideView }
        val shown = guides()
        // Opening the user manual must add exactly one overlay.
        open("User manual")
        assertEquals(shown + 1, guides())
        // The tour steps on from its first card to the toolbar's and the tiles' steps, and a step's Close ends it
        val tour = (main.window.decorView as ViewGroup).children.filterIsInstance<GuideView>().last()
        tour.findViewById<View>(R.id.guideGotIt).performClick()
        // Moves the clock 300 ms so that the step change started by guideGotIt can finish before
        // Next is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        tour.findViewById<View>(R.id.guideNext).performClick()
        // Got it, then Next, leaves the tour on step 2.
        assertEquals(2, tour.getCurrentStep())
        tour.findViewById<View>(R.id.guideClose).performClick()
        // Close removes the overlay, so the count goes back to its value before the tour.
        assertEquals(shown, guides())
        open("Guideline")
        // `single()` expects the main activity to host exactly one NavHostFragment, whose
        // controller shows the guideline page.
        val pages = main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().navController
        // Waits for the navigation to reach the guideline route before the final check.
        await { pages.currentDestination?.route == WebViewDirections.Guideline.page }
        assertEquals(WebViewDirections.Guideline.page, pages.currentDestination?.route)
    }
}
