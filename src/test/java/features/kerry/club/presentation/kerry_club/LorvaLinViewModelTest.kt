package features.kerry.club.presentation.kerry_club

import android.os.Looper
import androidx.compose.runtime.snapshots.Snapshot
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import features.kerry.club.presentation.compose.point.KexPointHistoryActivity
import org.robolectric.annotation.GraphicsMode
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.navigation.navigation_route.LorvaLinDirections
import kerry.express.th.mobile.tracking.dialog.ConvertSuccessDialog
import kerry.express.th.mobile.tracking.ui.lorvalin.convertkecash.ConvertKCashActivity
import kerry.express.th.mobile.tracking.ui.settings.keypincode.KeyPincodeActivity
import app.navigation.navigation_manager.NavigationManager
import app.profile2.LoginPrefs
import backend.Store
import com.akexorcist.localizationactivity.core.LanguageSetting
import java.util.Locale
import backend.BackendServer
import backend.SignedIn
import co.th.data.repositoriesImp.ProfileRepositoryImpl
import co.th.data.repositoriesImp.kerry_club.LorvaLinRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.application.MainApplication
import kerry.express.th.mobile.tracking.ui.lorvalin.myqrcode.MyQrActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import app.storage.SharePreferenceService
import pointtransaction.PointTransactionUseCase
import preference.LorvaLinPreference
import preference.MemberPreference
import profile.usecases.GetLorvaLinUseCase

/** The club tab shows the member's tier from the points earned, and the top tiers open the tier dashboard as such; K-Cash converts the
 * member's points after the PIN; My QR shows the member's code and the point history its transactions. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LorvaLinViewModelTest {

    private val backend = BackendServer.launch()

    @Test
    @Config(application = MainApplication::class)
    fun aTopTierMemberOpensTheDashboardAsSuchAndConvertsPointsToKCash() {
        val keApp = SignedIn.keApp(backend, "0890000009")
        val member = backend.store.member("0890000009")!!.apply { points = 1200.0; cash = 5.0 }
        val store = SharePreferenceService(RuntimeEnvironment.getApplication())
        val navigation = NavigationManager()
        val viewModel = LorvaLinViewModel(
            PointTransactionUseCase(LorvaLinRepositoryImpl(keApp)),
            GetLorvaLinUseCase(ProfileRepositoryImpl(MemberPreference(store), LorvaLinPreference(store), SignedIn.garlaNex(backend, "0890000009"), keApp)),
            navigation, LoginPrefs(RuntimeEnvironment.getApplication())
        )
        val routes = mutableListOf<String>()
        CoroutineScope(Dispatchers.Main).launch { navigation.eventFlow.collect { routes += it.routeName } }

        viewModel.loadLorvaLin()
        repeat(200) { if (viewModel.lorvaLin.value == null) Thread.sleep(10).also { shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals("DIAMOND", viewModel.lorvaLin.value?.data?.tier)
        assertEquals("DIAMOND", LoginPrefs(RuntimeEnvironment.getApplication()).lorvaLinInfo?.tier)

        viewModel.openTierDashboard()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("true", routes.single().substringAfterLast("/"))

        // K-Cash shows the member's K-Cash; converting asks for the PIN, then sends the member's points
        viewModel.openKerryCash()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(LorvaLinDirections.KerryCash.route, routes.last())
        val kCash = Robolectric.buildActivity(ConvertKCashActivity::class.java).setup()
        assertEquals("5", kCash.get().findViewById<TextView>(R.id.kCashConvertTxtCredit).text.toString())
        kCash.get().findViewById<View>(R.id.kCashConvertButton).performClick()
        val pin = Robolectric.buildActivity(KeyPincodeActivity::class.java, shadowOf(kCash.get()).nextStartedActivity).setup().get()
        member.password = "246810" // the number the PIN screen checks
        val pinCode = pin.findViewById<EditText>(R.id.edtPinCode)
        pinCode.setText("111111")
        SignedIn.settle { pinCode.text.isEmpty() } // a wrong number is cleared for another try
        assertFalse(pin.isFinishing)
        pinCode.setText("246810")
        SignedIn.settle { pin.isFinishing }
        kCash.pause().stop().restart().resume()
        fun converted() = kCash.get().supportFragmentManager.fragments.filterIsInstance<ConvertSuccessDialog>().firstOrNull()
        repeat(100) { if (converted() == null) Thread.sleep(10).also { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) } }
        assertEquals("120", converted()!!.requireView().findViewById<TextView>(R.id.cashText).text.toString())
        assertEquals(listOf(0.0, 125.0), listOf(member.points, member.cash))
    }

    @Test
    @Config(application = MainApplication::class)
    fun myQrShowsTheMembersCode() {
        SignedIn.keApp(backend, "0890000009")
        val screen = Robolectric.buildActivity(MyQrActivity::class.java).setup()
        val qr = screen.get()
        val share = qr.findViewById<View>(R.id.btnShare)
        repeat(200) { if (!share.isEnabled) Thread.sleep(10).also { shadowOf(Looper.getMainLooper()).idle() } }
        assertTrue(share.isEnabled)
        assertNotNull(qr.findViewById<ImageView>(R.id.imgQrCode).drawable)
        // Leaving the screen stops the code's 15-minute countdown: seconds later nothing is left to run on the main thread.
        screen.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5))
        assertEquals(java.time.Duration.ZERO, shadowOf(Looper.getMainLooper()).nextScheduledTaskTime)
    }

    @Test
    // A package of no classes gives this test a sandbox of its own: an earlier Compose test in a shared sandbox can leave
    // a frame pending when the host resets the looper, and Compose in that sandbox then stops recomposing.
    @Config(application = MainApplication::class, instrumentedPackages = ["pointhistory.ownsandbox"])
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun thePointHistoryListsTheMembersTransactions() {
        LanguageSetting.setLanguage(RuntimeEnvironment.getApplication(), Locale.ENGLISH)
        SignedIn.keApp(backend, "0890000009")
        backend.store.member("0890000009")!!.let { backend.store.earn(it, 500.0, "Shipment 1"); backend.store.earn(it, 300.0, "Shipment 2") }
        val history = Robolectric.buildActivity(KexPointHistoryActivity::class.java).setup().get()
        fun compose(v: View): RootForTest? = v as? RootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { compose(g.getChildAt(it)) } }
        fun texts(n: SemanticsNode): List<String> = n.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { it.text } + n.children.flatMap { texts(it) }
        fun shown() = compose(history.window.decorView)?.let { texts(it.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty()
        // The list is written from an IO thread; Compose's own notifier of such writes runs on a main-looper task that an earlier
        // test's looper reset can drop in this host, so the wait sends the notifications itself.
        val rows = listOf("80", "+30", "+50", Store.date(System.currentTimeMillis(), "MMM dd,yyyy")) // the stand-in's day, as the app in English shows it
        repeat(400) { if (!shown().containsAll(rows)) { Thread.sleep(20); Snapshot.sendApplyNotifications(); shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) } }
        val shown = shown()
        assertTrue(shown.toString(), shown.containsAll(rows))
    }
}
