/*
 * Covers the profile area against an in-process backend: logout through MyProfilePresenter, logout
 * and re-login through the real screens, the announcements switch in settings, and the FAQ list.
 * The presenter tests attach stub views that record callbacks in local variables and poll them
 * while idling the main looper. The long UI test keeps MainActivity in a controller and swaps it
 * through deliver whenever a screen starts it again. It also pauses and stops MainActivity while
 * another activity covers it, and reads the club tab from Compose semantics. Each next screen is
 * built from the intent the previous one started.
 */
package kerry.express.th.mobile.tracking.ui.myprofile

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.navigation.fragment.NavHostFragment
import app.storage.SharePreferenceService
import app.token.storage.SharedPrefTokenRepository
import backend.BackendServer
import backend.SignedIn
import co.th.data.repositoriesImp.LogoutRepositoryImpl
import co.th.domain.entities.profile.LorvaLinResponseModel
import co.th.domain.usecase.logout.LogoutUseCase
import com.google.gson.JsonObject
import features.faq.FaqPresenterImpl
import features.faq.FaqView
import features.home.presentation.home.HomeFragment
import features.kerry.club.presentation.compose.kex_club.KexClubFragment
import java.time.Duration
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.faq.FaqResponse
import kerry.express.th.mobile.tracking.hostOf
import kerry.express.th.mobile.tracking.presenter.feature_authentication.AuthenticationActivity
import kerry.express.th.mobile.tracking.startMain
import kerry.express.th.mobile.tracking.startToMain
import kerry.express.th.mobile.tracking.ui.codmanagement.addaccount.success.LandaDorSuccessActivity
import kerry.express.th.mobile.tracking.ui.codmanagement.info.BridaNorManagementActivity
import kerry.express.th.mobile.tracking.ui.settings.SettingsActivity
import kerry.express.th.mobile.tracking.ui.settings.notification.NotificationCenterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import profile.MyProfileMvpView

/** Logging out from my profile revokes the member's session at the server and then leaves for the main screen, on the home tab, where the
 * next member's club and COD screens are that member's; its FAQ lists the server's questions; its settings show the announcements
 * switch as the member left it. */
@RunWith(RobolectricTestRunner::class)
class MyProfilePresenterTest {

    private val backend = BackendServer.launch()

    @Test
    fun loggingOutRevokesTheSessionAndLeavesForTheMainScreen() {
        val garlaNex = SignedIn.garlaNex(backend, "0890000011")
        // The access token is read before logout so the store can be checked for it afterwards.
        val accessToken = SharedPrefTokenRepository(SharePreferenceService(RuntimeEnvironment.getApplication())).getToken().accessToken
        var leftForMain = false
        // The logout use case goes through the signed-in client returned above; the second
        // argument is null.
        val presenter = MyProfilePresenter(LogoutUseCase(LogoutRepositoryImpl(garlaNex)), null)
        presenter.attachView(object : MyProfileMvpView {
            override fun getContext(): Context = RuntimeEnvironment.getApplication()
            override fun showLoading() {}
            override fun hideLoading() {}
            override fun dismissDialog() {}
            override fun showLoyaltyNumber(lorvaLinInfo: LorvaLinResponseModel) {}
            override fun onLoyaltyPointsChecked(pointValue: Int) {}
            override fun onAccountDeleted() {}
            override fun navigateToMainAfterLogout() { leftForMain = true }
            override fun showErrorMessage(msg: String) {}
        })

        presenter.requestRevokeToken()
        // Waits up to 300 × 10 ms ≈ 3 s for the presenter to report the move to main.
        repeat(300) { if (!leftForMain) Thread.sleep(10).also { shadowOf(Looper.getMainLooper()).idle() } }
        assertTrue(leftForMain)
        // After the revoke, the store finds no member for the old token.
        assertNull(backend.store.memberByToken(accessToken))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(instrumentedPackages = ["logout.ownsandbox"]) // a sandbox of its own, where Compose recomposes (see LorvaLinViewModelTest)
    fun aMemberWhoLogsOutFromTheClubTabLandsOnHomeAndTheNextMembersClubAndCodSuccessOpenTheirs() {
        // The first member's 1200 points show as Diamond below.
        backend.store.memberOrNew("0890000045").points = 1200.0
        // The second member's 450 points show as Gold, and the password lets this member pass the
        // login screen.
        backend.store.memberOrNew("0890000046").apply { points = 450.0; password = "246810" }
        SignedIn.keApp(backend, "0890000045")
        // Declared var because deliver may replace both the activity and its host.
        var main = startToMain()
        var host = hostOf(main)
        // The visible tab is the primary navigation fragment of the host's one NavHostFragment.
        fun tab() = host.childFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().childFragmentManager.primaryNavigationFragment!!
        // A depth-first search for the first view that is a Compose root.
        fun compose(v: View): RootForTest? = v as? RootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { compose(g.getChildAt(it)) } }
        // Collects the Text semantics of a node and all its descendants, the node first.
        fun texts(n: SemanticsNode): List<String> = n.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { it.text } + n.children.flatMap { texts(it) }
        fun clubShows(vararg shown: String): Boolean { // the club tab's tier and points (Compose texts)
            host.requireView().findViewById<View>(R.id.tab_kerry_club).performClick()
            fun texts() = (tab() as? KexClubFragment)?.view?.let(::compose)?.let { texts(it.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty()
            // Sends pending snapshot changes so that state written outside composition triggers
            // recomposition before the texts are read.
            SignedIn.settle { Snapshot.sendApplyNotifications(); texts().containsAll(shown.toList()) }
            // Returns the final check, so a timed-out wait shows up in the caller's assertion.
            return texts().containsAll(shown.toList())
        }
        // Android hands a started MainActivity intent to the running one when the manifest makes it singleTop or singleTask,
        // before it comes back to the front; a standard one under CLEAR_TOP is finished and made anew
        fun deliver(intent: Intent) {
            // In standard launch mode, the old activity is destroyed and a new one is started with
            // the intent.
            if (main.get().packageManager.getActivityInfo(intent.component!!, 0).launchMode == ActivityInfo.LAUNCH_MULTIPLE) {
                main.destroy()
                main = startMain(intent)
                host = hostOf(main)
            } else {
                val before = host
                // Otherwise the intent arrives through onNewIntent.
                main.newIntent(intent)
                shadowOf(Looper.getMainLooper()).idle()
                main.restart().resume()
                // After the activity returns to the front, the wait ends when hostOf yields a host
                // other than the one held before.
                SignedIn.settle { hostOf(main).also { host = it } !== before }
            }
        }
        // Points are shown with a thousands separator.
        assertTrue(clubShows("Diamond", "1,200"))

        host.requireView().findViewById<View>(R.id.tab_profile).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val profile = Robolectric.buildActivity(MyProfileActivity::class.java, shadowOf(main.get()).nextStartedActivity).setup().get()
        // The main screen is paused and stopped while the profile covers it.
        main.pause().stop()
        profile.findViewById<View>(R.id.buttonLogout).performClick()
        // Idles so the logout confirmation is shown; its positive button then confirms.
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waits until the profile screen starts its next activity, the main screen.
        SignedIn.settle { shadowOf(profile).peekNextStartedActivity() != null }
        deliver(shadowOf(profile).nextStartedActivity)
        // Gives the handed-over main screen one simulated second to settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(tab() is HomeFragment) // the hostPage's tab, where a guest makes no member's call

        // The next member signs in from the club tab, which then shows that member's club
        host.requireView().findViewById<View>(R.id.tab_kerry_club).performClick()
        // The club tab, tapped by a guest, starts sign-in.
        shadowOf(Looper.getMainLooper()).idle()
        val login = Robolectric.buildActivity(AuthenticationActivity::class.java, shadowOf(main.get()).nextStartedActivity).setup().get()
        // The main screen is covered again, this time by login.
        main.pause().stop()
        login.findViewById<TextView>(R.id.inputEdit).text = "0890000046"
        login.findViewById<View>(R.id.positiveButton).performClick()
        SignedIn.settle { login.findViewById<View>(R.id.date_of_accident) != null }
        login.findViewById<TextView>(R.id.date_of_accident).text = "246810"
        SignedIn.settle { login.isFinishing }
        // The main screen returns to the front once login has finished.
        main.restart().resume()
        assertTrue(clubShows("Gold", "450"))

        // The member's corporate COD account is registered: the success page's OK opens the COD management screen
        backend.store.member("0890000046")!!.records("cod").add(JsonObject().apply {
            addProperty("id", "5551234567"); addProperty("bankAccountNo", "5551234567"); addProperty("bankAccountName", "Acme Co")
            addProperty("isDefaultAccount", true); addProperty("statusCode", "02"); addProperty("bankColorCode", "#808080") })
        val success = Robolectric.buildActivity(LandaDorSuccessActivity::class.java).setup().get()
        main.pause().stop()
        success.findViewById<View>(R.id.button).performClick()
        // The success page's OK button starts the main screen, which is handed over with deliver.
        deliver(shadowOf(success).nextStartedActivity)
        // The main screen then starts COD management, and its intent is checked by class name.
        val opened = shadowOf(main.get()).nextStartedActivity
        assertEquals(BridaNorManagementActivity::class.java.name, opened?.component?.className)
        val management = Robolectric.buildActivity(BridaNorManagementActivity::class.java, opened).setup().get()
        // Waits for the account number to load.
        SignedIn.settle { management.findViewById<TextView>(R.id.bankAccountNoText).text.isNotEmpty() }
        assertEquals("5551234567", management.findViewById<TextView>(R.id.bankAccountNoText).text.toString())
    }

    @Test
    fun announcementsTurnedOffInSettingsStayOffWhenTheSettingsAreOpenedAgain() {
        SignedIn.keApp(backend, "0890000047")
        val main = startToMain()
        hostOf(main).requireView().findViewById<View>(R.id.tab_profile).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val profile = Robolectric.buildActivity(MyProfileActivity::class.java, shadowOf(main.get()).nextStartedActivity).setup().get()
        // The settings entry is found by its view tag, not by an id.
        profile.window.decorView.findViewWithTag<View>("settings").performClick()
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(profile).nextStartedActivity).setup().get()
        // Each call starts a new NotificationCenterActivity from settings, so the switch reflects
        // the stored setting rather than an earlier view.
        fun openNotifications(): CompoundButton {
            settings.findViewById<View>(R.id.notificationRow).performClick()
            val opened = Robolectric.buildActivity(NotificationCenterActivity::class.java, shadowOf(settings).nextStartedActivity).setup()
            return opened.get().findViewById(R.id.switchView)
        }
        // Turns the switch on whatever its initial state, so the next steps start from on.
        openNotifications().apply { if (!isChecked) performClick() } // the member turns announcements on,
        openNotifications().apply { assertTrue(isChecked) }.performClick() // finds them on next time and turns them off
        assertFalse("announcements shown on after the member turned them off", openNotifications().isChecked)
    }

    @Test
    fun theFaqListsTheServersQuestions() {
        var shown: List<FaqResponse>? = null
        // Builds the presenter, attaches the stub and calls loadFaqs in one chain; showError
        // throws at once.
        FaqPresenterImpl().apply {
            attachView(object : FaqView {
                override fun showFaqs(response: List<FaqResponse>) { shown = response }
                override fun showError(message: String) = throw AssertionError(message)
                override fun getContext(): Context = RuntimeEnvironment.getApplication()
                override fun showLoading() {}
                override fun hideLoading() {}
                override fun dismissDialog() {}
            })
        }.loadFaqs()
        // Waits up to about 3 s for the list.
        repeat(300) { if (shown == null) Thread.sleep(10).also { shadowOf(Looper.getMainLooper()).idle() } }
        // Three questions, in sequence order 1, 2, 3.
        assertEquals(listOf(1, 2, 3), shown!!.map { it.sequence })
        // Index 1 is the second question, and its English text is checked.
        assertEquals("Where can I drop off a parcel?", shown!![1].question!!.en)
    }
}
