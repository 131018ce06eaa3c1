package features.create_shipment.presentation.single

import addresslookup.AutoFillUseCase
import android.os.Looper
import app.navigation.navigation_manager.NavigationManager
import app.profile2.AdditionalServicePrefs
import app.profile2.LoginPrefs
import app.shipment.usecase.CreateShipmentUseCase
import app.shipment.usecase.WaterGateUseCase
import backend.BackendServer
import backend.SignedIn
import co.th.data.repositoriesImp.address.AddressRepositoryImpl
import co.th.data.repositoriesImp.code_account.BridaNorRepositoryImpl
import co.th.data.repositoriesImp.create_shipment.CreateShipmentRepositoryImpl
import cod.account.usecase.GetBridaNorListUseCase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J07: a drop-off shipment with cash on delivery is checked, created for the member and given its tracking number. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CreateSingleShipmentViewModelTest {

    private val backend = BackendServer.launch()
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun aCheckedFormMakesADropOffShipmentWithItsCod() {
        val garlaNex = SignedIn.garlaNex(backend, "0890000017")
        val shipments = CreateShipmentRepositoryImpl(garlaNex)
        val viewModel = CreateSingleShipmentViewModel(
            context, LoginPrefs(context), NavigationManager(),
            GetBridaNorListUseCase(BridaNorRepositoryImpl(SignedIn.keApp(backend, "0890000017"), garlaNex)),
            AutoFillUseCase(AddressRepositoryImpl(garlaNex)), CreateShipmentUseCase(shipments), WaterGateUseCase(shipments),
            AdditionalServicePrefs(context)
        )

        viewModel.validateForm("Somchai", "0890000017", "Bang Rak Bangkok 10500", "1 Silom,Bang Rak,Bangkok,10500", "500", true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, viewModel.shouldSubmit.value)

        viewModel.selectedAddressSplitText.set("COD1")
        viewModel.createShipment("Somchai", "0890000017", "Malee", "0812345678", "1 Silom Bang Rak Bangkok 10500", "500")
        repeat(200) { if (viewModel.getCreateShipmentDataLive().value == null) Thread.sleep(10).also { shadowOf(Looper.getMainLooper()).idle() } }

        val made = viewModel.getCreateShipmentDataLive().value!!.recipients!!.single()!!
        val parcel = backend.store.parcel(made.trackingNo)!!
        assertEquals(backend.store.member("0890000017")!!.id, parcel.ownerId)
        assertEquals("SHIP_AT_SHOP", parcel.type)
        assertEquals("Malee", parcel.recipient.get("name").asString)
        assertEquals(500.0, made.codAmount!!, 0.0)
    }
}
