/*
 * Drives the consignee preference screen end to end under Robolectric. A signed-in member opens
 * the profile tab and follows its preference entry, then picks weekend call days in a bottom sheet
 * and adds three delivery instructions through a form started for a result. Each new activity is
 * built from the intent the previous one started, read through its shadow, so the steps must run
 * in this order. Assertions compare the screen's text with the records the backend stores for the
 * member, and a second instance built from the same intent checks that the saved days are read
 * back.
 */
package drarivex

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import backend.BackendServer
import backend.SignedIn
import backend.str
import com.google.android.material.bottomsheet.BottomSheetDialog
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.application.MainApplication
import kerry.express.th.mobile.tracking.startToHost
import kerry.express.th.mobile.tracking.ui.conpreference.customerpreference.ConPreferenceActivity
import kerry.express.th.mobile.tracking.ui.conpreference.deliveryinstruction.DeliveryInstructionActivity
import kerry.express.th.mobile.tracking.ui.myprofile.MyProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** From the profile screen, the call days a member picks are saved and read back on reopening; each delivery instruction comes back to the card. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class ConsigneePresenterImplTest {

    /**
     * JUnit creates a new test class instance for each test method, so each test gets its own
     * backend and no records carry over.
     */
    private val backend = BackendServer.launch()

    @Test
    fun theDaySheetIsSavedAndEachDeliveryInstructionReachesThePreferenceScreen() {
        SignedIn.garlaNex(backend, "0890000012")
        // Runs 100 rounds of a 10 ms sleep followed by draining the main looper, about one second
        // in all, so that work finished on other threads can post its results to the main thread
        // before the next step.
        fun idle() = repeat(100) { Thread.sleep(10).also { shadowOf(Looper.getMainLooper()).idle() } }
        val host = startToHost()
        host.requireView().findViewById<View>(R.id.tab_profile).performClick()
        idle()
        // The tab click only records the started intent, because Robolectric does not launch it,
        // so the test builds the profile activity from that intent itself.
        val profile = Robolectric.buildActivity(MyProfileActivity::class.java, shadowOf(host.requireActivity()).nextStartedActivity).setup().get()
        idle()
        profile.window.decorView.findViewWithTag<View>("conpreference").performClick()
        // Kept in opened so the same intent can rebuild the preference screen at the end of the
        // test.
        val opened = shadowOf(profile).nextStartedActivity
        val screen = Robolectric.buildActivity(ConPreferenceActivity::class.java, opened).setup().get()
        idle()

        screen.findViewById<View>(R.id.btnSelectDate).performClick()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        sheet.findViewById<RadioButton>(R.id.radioBtnWeekend)!!.performClick()
        sheet.findViewById<View>(R.id.btnUpdateDateSelection)!!.performClick()
        idle()
        assertEquals("Weekends and holidays", screen.findViewById<TextView>(R.id.tvSelectedDate).text.toString())
        // Pairs the switch state with the fragment lookup so that one assertion checks both: the
        // switch is on and no fragment tagged ErrorDialog was added.
        assertEquals(true to null, screen.findViewById<SwitchCompat>(R.id.switchNoPreCall).isChecked to screen.supportFragmentManager.findFragmentByTag("ErrorDialog"))
        // single() fails if saving wrote no precall record or more than one.
        val saved = backend.store.member("0890000012")!!.records("precall").single()
        // With the weekend option picked, Monday is stored as N and Saturday as Y.
        assertEquals(listOf("N", "Y"), listOf(saved.str("callMonday"), saved.str("callSaturday")))

        // Each pair is the form option to tap and the form text view whose text should then appear
        // as the card's title.
        for ((option, title) in listOf(R.id.add_item to R.id.txtLeaveHome, R.id.add_item1 to R.id.txtSentAtReception, R.id.add_item2 to R.id.txtSentToThird)) {
            screen.findViewById<View>(R.id.btnAddDeliveryInstruction).performClick()
            val started = shadowOf(screen).nextStartedActivityForResult
            val form = Robolectric.buildActivity(DeliveryInstructionActivity::class.java, started.intent).setup().get()
            form.findViewById<View>(option).performClick()
            // Only the third option asks for a contact. The first number typed is expected to
            // leave Confirm disabled, and the second number replaces it before Confirm is tapped.
            if (option == R.id.add_item2) {
                form.findViewById<EditText>(R.id.editTextContactName).setText("Somsri")
                form.findViewById<EditText>(R.id.editTextContactNumber).setText("0212345678")
                assertFalse(form.findViewById<View>(R.id.btn_Confirm).isEnabled)
                form.findViewById<EditText>(R.id.editTextContactNumber).setText("0812345678")
            }
            form.findViewById<View>(R.id.btn_Confirm).performClick()
            // Hands the form's result intent back to the screen as if the form had finished with
            // RESULT_OK, because Robolectric does not deliver the result by itself.
            shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(form).resultIntent)
            assertEquals(form.findViewById<TextView>(title).text, screen.findViewById<TextView>(R.id.tvTitle).text)
        }
        // Checked after the loop, so the contact name entered with the third instruction is the
        // one expected on the card.
        assertEquals("Somsri", screen.findViewById<TextView>(R.id.tvContactName).text.toString())

        // Reopened, the screen reads the call days back from the stand-in.
        val again = Robolectric.buildActivity(ConPreferenceActivity::class.java, opened).setup().get()
        idle()
        assertEquals("Weekends and holidays", again.findViewById<TextView>(R.id.tvSelectedDate).text.toString())
    }
}
