package drarivex

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import backend.BackendServer
import backend.SignedIn
import backend.str
import kerry.express.th.mobile.tracking.api.pojo.conpreference.GetConPreferenceResponse
import kerry.express.th.mobile.tracking.api.pojo.conpreference.SetupPreCallRequest
import com.google.android.material.bottomsheet.BottomSheetDialog
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.application.MainApplication
import kerry.express.th.mobile.tracking.ui.conpreference.customerpreference.ConPreferenceActivity
import kerry.express.th.mobile.tracking.ui.conpreference.deliveryinstruction.DeliveryInstructionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J22: the call days a consignee saves as a delivery preference are the ones loaded back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class ConsigneePresenterImplTest {

    private val backend = BackendServer.launch()

    @Test
    fun theSavedCallDaysAreLoadedBack() {
        SignedIn.garlaNex(backend, "0890000010")
        val shown = mutableListOf<GetConPreferenceResponse.ConsigneeSetup>()
        val presenter = ConsigneePresenterImpl().apply {
            attachView(object : ConsigneeView {
                override fun showConsigneeSetup(response: GetConPreferenceResponse.ConsigneeSetup) { shown += response }
                override fun showLoading2() {}
                override fun hideLoading2() {}
                override fun showError(message: String) = throw AssertionError(message)
                override fun setLoading(isLoading: Boolean) {}
                override fun getContext() = RuntimeEnvironment.getApplication()
                override fun showLoading() {}
                override fun hideLoading() {}
                override fun dismissDialog() {}
            })
        }
        fun settle(count: Int) = repeat(300) { if (shown.size < count) Thread.sleep(10).also { shadowOf(Looper.getMainLooper()).idle() } }

        // Fri, holiday, Mon, Sat, Sun, Thu, Tue, Wed: weekdays only, the screen's second choice.
        presenter.setupPreCall(SetupPreCallRequest("Y", "N", "Y", "N", "N", "Y", "Y", "Y"))
        settle(1)
        presenter.loadPreference()
        settle(2)

        val loaded = shown.last()
        assertEquals(listOf("Y", "N", "Y", "N", "N", "Y", "Y", "Y", "0890000010"), listOf(loaded.callFriday, loaded.callHoliday, loaded.callMonday,
            loaded.callSaturday, loaded.callSunday, loaded.callThursday, loaded.callTuesday, loaded.callWednesday, loaded.mobileNo))
    }

    @Test
    fun theDaySheetAndTheDeliveryInstructionReachThePreferenceScreen() {
        SignedIn.garlaNex(backend, "0890000012")
        val screen = Robolectric.buildActivity(ConPreferenceActivity::class.java).setup().get()
        fun idle() = repeat(100) { Thread.sleep(10).also { shadowOf(Looper.getMainLooper()).idle() } }
        idle()

        screen.findViewById<View>(R.id.btnSelectDate).performClick()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        sheet.findViewById<RadioButton>(R.id.radioBtnWeekend)!!.performClick()
        sheet.findViewById<View>(R.id.btnUpdateDateSelection)!!.performClick()
        idle()
        assertEquals("Weekends and holidays", screen.findViewById<TextView>(R.id.tvSelectedDate).text.toString())
        val saved = backend.store.member("0890000012")!!.records("precall").single()
        assertEquals(listOf("N", "Y"), listOf(saved.str("callMonday"), saved.str("callSaturday")))

        screen.findViewById<View>(R.id.btnAddDeliveryInstruction).performClick()
        val started = shadowOf(screen).nextStartedActivityForResult
        val form = Robolectric.buildActivity(DeliveryInstructionActivity::class.java, started.intent).setup().get()
        form.findViewById<View>(R.id.add_item2).performClick()
        form.findViewById<EditText>(R.id.editTextContactName).setText("Somsri")
        form.findViewById<EditText>(R.id.editTextContactNumber).setText("0212345678")
        assertFalse(form.findViewById<View>(R.id.btn_Confirm).isEnabled)
        form.findViewById<EditText>(R.id.editTextContactNumber).setText("0812345678")
        form.findViewById<View>(R.id.btn_Confirm).performClick()
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(form).resultIntent)
        assertEquals("Hand to someone else", screen.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("Somsri", screen.findViewById<TextView>(R.id.tvContactName).text.toString())
    }
}
