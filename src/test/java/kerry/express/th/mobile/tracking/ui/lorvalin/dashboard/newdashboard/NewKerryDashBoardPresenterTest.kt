/*
 * Follows a member from guest to signed-in GOLD member, then to the shipment dashboard and its
 * e-mail export, all against an in-process backend. The member signs in mid-session from the My
 * shipments tab while the host fragment is capped at STARTED. The host is then resumed, and its
 * Dashboard tile opens NewKerryDashBoardActivity. The week header and the month fragment must both
 * count only that member's parcels, and the export must end in its confirmation alert. Each screen
 * is built from the intent the previous one started, and the waits poll or advance the main looper
 * so posted work lands.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.newdashboard

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.profile2.LoginPrefs
import backend.BackendServer
import backend.SignedIn
import com.akexorcist.localizationactivity.core.LanguageSetting
import com.google.gson.JsonObject
import java.time.Duration
import java.util.Locale
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.presenter.feature_authentication.AuthenticationActivity
import kerry.express.th.mobile.tracking.startToHost
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.newdashboard.ui.fragment.month.NewDashBoardMonthFragment
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.newdashboard.ui.exportexcel.ExportExcelShipmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** A GOLD member who signs in during the session opens the dashboard unlocked from the home tile, which counts the member's shipments of this week and month and mails the ongoing ones. */
@RunWith(RobolectricTestRunner::class)
class NewKerryDashBoardPresenterTest {

    private val backend = BackendServer.launch()

    @Test
    fun aGoldMemberWhoSignsInOpensTheDashboardFromTheHomeTileThatCountsTheWeeksAndMonthsShipmentsAndExportsTheOngoingOnes() {
        val app = RuntimeEnvironment.getApplication()
        LanguageSetting.setLanguage(app, Locale.ENGLISH) // the app in English: under a Thai JVM default SimpleDateFormat counts Buddhist years, Android does not
        backend.store.memberOrNew("0890000017").apply { points = 450.0; password = "246810" } // GOLD
        // Two parcels of 100.0 COD each, so the screens should show 2 parcels and 200.
        repeat(2) { backend.store.addParcel(backend.store.member("0890000017"), JsonObject(), JsonObject()).codAmount = 100.0 }
        // A parcel of another member, which must not be counted.
        backend.store.addParcel(backend.store.memberOrNew("0890000018"), JsonObject(), JsonObject())
        val host = startToHost()
        // The member signs in during the session: My shipments, the number, the password; the host is covered meanwhile
        host.requireView().findViewById<View>(R.id.tab_shipment).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The guest's tab click started sign-in, and the login screen is built from that intent.
        val login = Robolectric.buildActivity(AuthenticationActivity::class.java, shadowOf(host.requireActivity()).nextStartedActivity).setup().get()
        // With the host capped at STARTED, it resumes only after the sign-in below has finished.
        host.parentFragmentManager.beginTransaction().setMaxLifecycle(host, Lifecycle.State.STARTED).commitNow()
        login.findViewById<TextView>(R.id.inputEdit).text = "0890000017"
        login.findViewById<View>(R.id.positiveButton).performClick()
        SignedIn.settle { login.findViewById<View>(R.id.date_of_accident) != null } // the password page's field
        login.findViewById<TextView>(R.id.date_of_accident).text = "246810"
        // The login screen finishes once the password is accepted.
        SignedIn.settle { login.isFinishing }
        // Lifting the cap back to RESUMED returns the host to the front with the member signed in.
        host.parentFragmentManager.beginTransaction().setMaxLifecycle(host, Lifecycle.State.RESUMED).commitNow()
        val tiles = host.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Waits until the stored member info has a tier and the home tiles are drawn.
        SignedIn.settle { LoginPrefs(app).lorvaLinInfo?.tier != null && tiles.childCount > 0 }
        // The tile is matched by its label, so the order of the tiles does not matter.
        tiles.children.first { it.findViewById<TextView>(R.id.text)?.text == "Dashboard" }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(host.requireActivity()).nextStartedActivity
        // For this GOLD member, the dashboard is opened unlocked.
        assertTrue(opened.getBooleanExtra("isUnlock", false))
        val dashboard = Robolectric.buildActivity(NewKerryDashBoardActivity::class.java, opened).setup().get()
        // Twenty rounds of a 20 ms real sleep plus 100 ms of looper time give background calls
        // about 0.4 s of real time and delayed posts 2 s of simulated time.
        repeat(20) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        val text = { id: Int -> dashboard.findViewById<TextView>(id).text.toString() }
        // The week header shows 2 parcels and COD of 2 × 100 = 200; the other member's parcel is
        // left out.
        assertEquals(listOf("2", "200"), listOf(text(R.id.pupCountText), text(R.id.totalCodText)))
        // Exactly one month fragment is expected, and single() fails otherwise.
        val month = dashboard.supportFragmentManager.fragments.filterIsInstance<NewDashBoardMonthFragment>().single().requireView()
        val inMonth = { section: Int, id: Int -> month.findViewById<View>(section).findViewById<TextView>(id).text.toString() }
        // The month view shows the same two parcels and 200, each read from its own section.
        assertEquals(listOf("2", "200"), listOf(inMonth(R.id.placeholderSection, R.id.totalCountText), inMonth(R.id.searchSection, R.id.amountText)))

        dashboard.findViewById<View>(R.id.pupExportButton).performClick()
        // The export screen is built from the intent that the export button started.
        val export = Robolectric.buildActivity(ExportExcelShipmentActivity::class.java, shadowOf(dashboard).nextStartedActivity).setup().get()
        export.findViewById<View>(R.id.actionButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The e-mail confirmation is a DialogFragment tagged confirmEmailDialog.
        val sheet = (export.supportFragmentManager.findFragmentByTag("confirmEmailDialog") as DialogFragment).requireDialog()
        sheet.findViewById<TextView>(R.id.editTextEmailExport).text = "shop@example.com"
        sheet.findViewById<View>(R.id.secondaryButton).performClick()
        // Waits up to about 2 s; getLatestAlertDialog stays null until an alert is shown.
        repeat(200) { if (ShadowAlertDialog.getLatestAlertDialog() == null) Thread.sleep(10).also { shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals("The file has been sent to your email.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
    }
}
