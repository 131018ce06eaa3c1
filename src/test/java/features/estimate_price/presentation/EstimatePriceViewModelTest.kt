package features.estimate_price.presentation

import android.os.Looper
import app.navigation.navigation_manager.NavigationManager
import app.profile2.PriceEstimationPrefs
import backend.BackendServer
import backend.SignedIn
import co.th.data.repositoriesImp.pickup_request.SenderRecipientRepositoryImpl
import co.th.domain.entities.address.AddressResponseModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import usecase.EstimatePriceUseCase

/** J08: a price estimate for a parcel between two postcodes, charged on its weight, and the form's limits. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EstimatePriceViewModelTest {

    private val backend = BackendServer.launch()
    private val context = RuntimeEnvironment.getApplication()
    private val viewModel = EstimatePriceViewModel(
        context, NavigationManager(),
        EstimatePriceUseCase(SenderRecipientRepositoryImpl(SignedIn.garlaNex(backend, "0890000008"))),
        PriceEstimationPrefs(context)
    )

    private fun address(postCode: String) = AddressResponseModel(1, postCode, postCode, null, null, null)

    @Test
    fun aParcelBetweenTwoRegionsIsPricedOnItsWeight() {
        viewModel.setOrigin(address("10110"))
        viewModel.setDestination(address("50000"))

        viewModel.estimatePrice("3", "10", "10", "10")
        repeat(200) { if (viewModel.priceResponse.get() == null) Thread.sleep(10).also { shadowOf(Looper.getMainLooper()).idle() } }

        // 35 for the first kilogram, 10 for each further one, 20 for another region.
        assertEquals(75.0, viewModel.priceResponse.get()!!.priceSummary!!.total!!, 0.0)
    }

    @Test
    fun aFormOutsideTheLimitsAsksNothingAndSaysWhy() {
        viewModel.estimatePrice("31", "100", "80", "30")
        shadowOf(Looper.getMainLooper()).idle()

        assertNotNull(viewModel.addressError.value)
        assertNotNull(viewModel.weightError.value)
        assertNotNull(viewModel.destinationError.value)
        assertNull(viewModel.priceResponse.get())
    }
}
