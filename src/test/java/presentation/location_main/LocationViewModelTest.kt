package presentation.location_main

import android.os.Looper
import androidx.lifecycle.LiveData
import app.domain.location.GetLocationKfDetailUseCase
import app.domain.location.ServiceLocationFilterUseCase
import app.domain.location.ServiceLocationUseCase
import app.navigation.navigation_manager.NavigationManager
import backend.BackendServer
import co.th.data.data_soure.remote.first_mile.GarlaNexRemoteImpl
import co.th.data.repositoriesImp.location.ServiceLocationRepositoryImpl
import com.google.android.gms.maps.model.LatLng
import location.GetLocationDetailUseCase
import network.ServiceFactory
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import presentation.information_ke.LocationDetailViewModel
import presentation.location_main.dialog.BottomSheetServiceLocationFilterDialog
import presentation.information_kf.LocationDetailKerryFriendViewModel
import retrofit2.converter.gson.GsonConverterFactory
import usecase.GetLocationSevenElevenUseCase

/** The Locations tab's view model asks the first-mile API for the service points around the map's centre, filtered as the filter sheet chooses. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LocationViewModelTest {

    init { BackendServer.launch() }

    /**
     * One repository instance serves the list view model and both detail view models, so every
     * call goes to the same server.
     */
    private val repository = ServiceLocationRepositoryImpl(
        GarlaNexRemoteImpl(ServiceFactory.createGarlaNexApi(OkHttpClient(), GsonConverterFactory.create()))
    )
    private val viewModel = LocationViewModel(NavigationManager(), ServiceLocationUseCase(repository), ServiceLocationFilterUseCase(repository))

    /** The value a view model sets from its IO coroutine, once it has reached the main thread (and is not [previous]). */
    private fun <T> LiveData<T>.await(previous: T? = null): T {
        // The loop runs at most 200 polls of 10 ms each, about 2 s, and idles the main looper on
        // every poll so a pending value is delivered. After the value changes, the remaining
        // iterations only test the condition.
        repeat(200) { if (value == null || value === previous) Thread.sleep(10).also { shadowOf(Looper.getMainLooper()).idle() } }
        // Throws if no value ever arrived. The check is by identity, so a new object equal to
        // `previous` still counts as a fresh value.
        return value!!.also { assertTrue(it !== previous) }
    }

    @Test
    fun servicePointsAroundTheMapCentreAreShownAndFiltered() {
        viewModel.getServiceLocation(LatLng(13.7563, 100.5018))
        val found = viewModel.serviceLocations.await()
        assertEquals(13.7563, found.origin?.latitude!!, 1e-6)
        // Requires at least two different branches, so that the KF-only filter below has something
        // to remove.
        assertTrue(found.locations.orEmpty().map { it.branch }.toSet().size > 1)

        viewModel.getServiceLocationFilter()
        val filters = viewModel.serviceLocationFilters.await()
        viewModel.applyFilters(filters.branches!!.filter { it.code == "KF" })
        // Passes the first result, because the LiveData still holds it until the filtered answer
        // lands.
        val shops = viewModel.serviceLocations.await(found)
        assertTrue(shops.locations!!.isNotEmpty() && shops.locations!!.all { it.branch == "KF" })

        // Reopened, the filter sheet ticks what was applied and nothing else (it marks a chip by its id in both lists)
        viewModel.getServiceLocationFilter()
        // The filter LiveData still holds the first list, so the wait is for a new object.
        val reopened = viewModel.serviceLocationFilters.await(filters)
        // The returned sheet is thrown away and never shown; the assertion reads `isSelected` on
        // `reopened`'s own items.
        BottomSheetServiceLocationFilterDialog.create(reopened, viewModel.filterTypes)
        assertEquals(listOf("KF"), (reopened.branches!! + reopened.services!!).filter { it.isSelected }.map { it.code })

        // Adds the PICKUP service to the KF branch; together the two filters are expected to leave
        // no point at all.
        viewModel.applyFilters(filters.branches!!.filter { it.code == "KF" } + filters.services!!.filter { it.code == "PICKUP" })
        assertEquals(0, viewModel.serviceLocations.await(shops).locations!!.size)
    }

    /** The detail view models set their LiveData from IO coroutines: the value must reach the main thread, not throw there. */
    @Test
    fun aServicePointAndAPartnerShopOpenTheirDetail() {
        viewModel.getServiceLocation(LatLng(13.7563, 100.5018))
        val points = viewModel.serviceLocations.await().locations!!
        // `first` throws if no KE point came back near the centre.
        val point = points.first { it.branch == "KE" }
        val detailViewModel = LocationDetailViewModel(GetLocationDetailUseCase(repository), GetLocationSevenElevenUseCase(repository))
        // A point without a group is sent with an empty group string.
        detailViewModel.fetchDetail(point.no!!, point.group.orEmpty())
        val detail = detailViewModel.detail.await()
        assertEquals(point.no, detail.no)
        assertTrue(detail.name?.en.orEmpty().isNotEmpty() && detail.location?.address != null && detail.openHour!!.isNotEmpty())

        val shopViewModel = LocationDetailKerryFriendViewModel(GetLocationKfDetailUseCase(repository))
        shopViewModel.loadLocationKfDetail(points.first { it.branch == "KF" }.no!!)
        val shop = shopViewModel.detail.await()
        assertTrue(shop.firstName != null && shop.shopLocation?.googleLongName != null && shop.openHour!!.isNotEmpty())
    }
}
