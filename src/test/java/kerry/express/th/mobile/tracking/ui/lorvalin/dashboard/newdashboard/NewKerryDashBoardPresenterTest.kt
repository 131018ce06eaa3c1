package kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.newdashboard

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import backend.BackendServer
import backend.SignedIn
import com.akexorcist.localizationactivity.core.LanguageSetting
import com.google.gson.JsonObject
import java.time.Duration
import java.util.Locale
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.newdashboard.ui.exportexcel.ExportExcelShipmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** J17: the unlocked business dashboard counts the signed-in member's shipments of this week and mails the ongoing ones. */
@RunWith(RobolectricTestRunner::class)
class NewKerryDashBoardPresenterTest {

    private val backend = BackendServer.launch()

    @Test
    fun theDashboardCountsTheMembersShipmentsOfTheWeekAndExportsTheOngoingOnes() {
        val app = RuntimeEnvironment.getApplication()
        LanguageSetting.setLanguage(app, Locale.ENGLISH) // the app in English: under a Thai JVM default SimpleDateFormat counts Buddhist years, Android does not
        SignedIn.garlaNex(backend, "0890000017")
        repeat(2) { backend.store.addParcel(backend.store.member("0890000017"), JsonObject(), JsonObject()).codAmount = 100.0 }
        backend.store.addParcel(backend.store.memberOrNew("0890000018"), JsonObject(), JsonObject())
        val dashboard = Robolectric.buildActivity(NewKerryDashBoardActivity::class.java, Intent(app, NewKerryDashBoardActivity::class.java).putExtra("isUnlock", true)).setup().get()
        repeat(20) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        val text = { id: Int -> dashboard.findViewById<TextView>(id).text.toString() }
        assertEquals(listOf("2", "200"), listOf(text(R.id.pupCountText), text(R.id.totalCodText)))

        dashboard.findViewById<View>(R.id.pupExportButton).performClick()
        val export = Robolectric.buildActivity(ExportExcelShipmentActivity::class.java, shadowOf(dashboard).nextStartedActivity).setup().get()
        export.findViewById<View>(R.id.actionButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = (export.supportFragmentManager.findFragmentByTag("confirmEmailDialog") as DialogFragment).requireDialog()
        sheet.findViewById<TextView>(R.id.editTextEmailExport).text = "shop@example.com"
        sheet.findViewById<View>(R.id.secondaryButton).performClick()
        repeat(200) { if (ShadowAlertDialog.getLatestAlertDialog() == null) Thread.sleep(10).also { shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals("Export success msg", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
    }
}
