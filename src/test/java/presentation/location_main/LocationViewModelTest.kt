package presentation.location_main

import android.os.Looper
import app.domain.location.ServiceLocationFilterUseCase
import app.domain.location.ServiceLocationUseCase
import app.navigation.navigation_manager.NavigationManager
import backend.BackendServer
import co.th.data.data_soure.remote.first_mile.GarlaNexRemoteImpl
import co.th.data.repositoriesImp.location.ServiceLocationRepositoryImpl
import com.google.android.gms.maps.model.LatLng
import location.GetLocationDetailUseCase
import network.ServiceFactory
import presentation.information_ke.LocationDetailViewModel
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.converter.gson.GsonConverterFactory
import usecase.GetLocationSevenElevenUseCase

/** J09: the Locations tab's view model asks the first-mile API for the service points around the map's centre. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LocationViewModelTest {

    init { BackendServer.launch() }

    private val repository = ServiceLocationRepositoryImpl(
        GarlaNexRemoteImpl(ServiceFactory.createGarlaNexApi(OkHttpClient(), GsonConverterFactory.create()))
    )
    private val viewModel = LocationViewModel(NavigationManager(), ServiceLocationUseCase(repository), ServiceLocationFilterUseCase(repository))

    @Test
    fun servicePointsAroundTheMapCentreAreShown() {
        viewModel.getServiceLocation(LatLng(13.7563, 100.5018))
        repeat(200) { if (viewModel.serviceLocations.value == null) Thread.sleep(10).also { shadowOf(Looper.getMainLooper()).idle() } }

        val found = viewModel.serviceLocations.value!!
        assertEquals(13.7563, found.origin?.latitude!!, 1e-6)
        assertTrue(found.locations.orEmpty().isNotEmpty())
    }

    /** The detail's view model sets its LiveData from an IO coroutine: the value must reach the main thread, not throw there. */
    @Test
    fun aServicePointOpensItsDetail() {
        viewModel.getServiceLocation(LatLng(13.7563, 100.5018))
        repeat(200) { if (viewModel.serviceLocations.value == null) Thread.sleep(10).also { shadowOf(Looper.getMainLooper()).idle() } }
        val point = viewModel.serviceLocations.value!!.locations!!.first()
        val detailViewModel = LocationDetailViewModel(GetLocationDetailUseCase(repository), GetLocationSevenElevenUseCase(repository))

        detailViewModel.fetchDetail(point.no!!, point.group.orEmpty())
        repeat(200) { if (detailViewModel.detail.value == null) Thread.sleep(10).also { shadowOf(Looper.getMainLooper()).idle() } }

        assertEquals(point.no, detailViewModel.detail.value?.no)
        assertTrue(detailViewModel.detail.value?.name?.en.orEmpty().isNotEmpty())
    }
}
