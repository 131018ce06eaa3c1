package features.home.presentation.home

import android.os.Looper
import app.address.GetAddressListUseCase
import app.database.TrackingDatabaseProvider
import app.database.TrackingDatabaseProvider2
import app.error.ErrorUseCase
import app.navigation.navigation_manager.NavigationHostManager
import app.navigation.navigation_manager.NavigationManager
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
import co.th.data.repositoriesImp.address.AddressRepositoryImpl
import co.th.data.repositoriesImp.code_account.BridaNorRepositoryImpl
import co.th.data.repositoriesImp.home.HomeRepositoryImpl
import co.th.data.repositoriesImp.term_and_condition.TermAndConditionRepositoryImpl
import co.th.data.repositoriesImp.track_and_trace.TrackAndTraceRepositoryImpl
import cod.account.usecase.GetBridaNorListUseCase
import com.dalsarel.express.th.mobile.track_and_trace.data.data_sources.local.TrackAndTraceLocalImpl
import com.dalsarel.express.th.mobile.track_and_trace.data.data_sources.remote.TrackAndTraceRemoteImpl
import com.google.gson.JsonObject
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.converter.gson.GsonConverterFactory
import termandcondition.CheckCodTermAndConditionUseCase
import trackingdao.TrackingDaoFactory
import trackingdao.TrackingDaoModule
import com.dalsarel.express.th.mobile.track_and_trace.data.repositoriesImpl.TrackAndTraceRepositoryImpl as ConsignmentRepositoryImpl

/** J02: the home dashboard loads the member's bookings in progress, unread notifications and the terms still to accept. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomeViewModelTest {

    private val backend = BackendServer.launch()
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun theDashboardCountsTheMembersBookingsAndNotifications() {
        val garlaNex = SignedIn.garlaNex(backend, "0890000002")
        val keApp = SignedIn.keApp(backend, "0890000002")
        val member = backend.store.member("0890000002")!!
        backend.store.bookings["B1"] = Booking("B1", member.id, JsonObject(), System.currentTimeMillis())
        backend.store.bookings["B2"] = Booking("B2", member.id, JsonObject(), System.currentTimeMillis()).apply { status = "CANCELLED" }
        backend.store.notify(member.id, "GENERAL", "Hello", "Welcome", null)
        val app = HomeRepositoryImpl(garlaNex)
        val terms = TermAndConditionRepositoryImpl(garlaNex)
        val database = TrackingDatabaseProvider2.buildDatabase(TrackingDatabaseProvider(), context)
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
        repeat(200) { if (viewModel.homeLiveData.value == null) Thread.sleep(10).also { shadowOf(Looper.getMainLooper()).idle() } }

        val home = viewModel.homeLiveData.value!!.data!!
        assertEquals(1, home.inProgressBookingCount)
        assertEquals(1, home.unreadNotificationCount)
        assertEquals(true, home.consentScreens.single().needDisplay)
    }
}
