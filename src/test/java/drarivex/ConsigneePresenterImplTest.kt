package drarivex

import android.os.Looper
import backend.BackendServer
import backend.SignedIn
import kerry.express.th.mobile.tracking.api.pojo.conpreference.GetConPreferenceResponse
import kerry.express.th.mobile.tracking.api.pojo.conpreference.SetupPreCallRequest
import kerry.express.th.mobile.tracking.application.MainApplication
import org.junit.Assert.assertEquals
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
}
