package kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.newdashboard

import android.content.Context
import android.os.Looper
import backend.BackendServer
import backend.SignedIn
import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashBoardShipmentCodDailyResponse
import kerry.express.th.mobile.tracking.utils.DatetimeUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import presenter.DashboardView

/** J17: the business dashboard counts the signed-in member's shipments of the asked days. */
@RunWith(RobolectricTestRunner::class)
class NewKerryDashBoardPresenterTest {

    private val backend = BackendServer.launch()

    @Test
    fun theDashboardCountsTheMembersShipmentsOfTheDay() {
        SignedIn.garlaNex(backend, "0890000017")
        val member = backend.store.member("0890000017")!!
        repeat(2) { backend.store.addParcel(member, JsonObject(), JsonObject()) }
        backend.store.addParcel(backend.store.memberOrNew("0890000018"), JsonObject(), JsonObject())
        var report: DashBoardShipmentCodDailyResponse? = null
        val presenter = NewKerryDashBoardPresenter()
        presenter.attachView(object : DashboardView {
            override fun getContext(): Context = RuntimeEnvironment.getApplication()
            override fun showLoading() {}
            override fun hideLoading() {}
            override fun dismissDialog() {}
            override fun onDashboardLoaded(response: DashBoardShipmentCodDailyResponse) { report = response }
            override fun onProgressError(error: String) {}
            override fun showNoInternetDialog() {}
            override fun closeScreen() {}
        })

        val today = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) // the app's yyyyMMdd
        presenter.loadReport(today, today)
        repeat(300) { if (report == null) Thread.sleep(10).also { shadowOf(Looper.getMainLooper()).idle() } }
        val day = report!!.result!!.single()!!
        assertEquals(2 to 2, day.totalShipment to day.conPUP)
        Locale.setDefault(Locale.US) // a Thai JVM default would give SimpleDateFormat a Buddhist year, which Android does not
        assertEquals(today, DatetimeUtils.convertNewTransactionDateDashBoard(day.transDate!!))
    }
}
