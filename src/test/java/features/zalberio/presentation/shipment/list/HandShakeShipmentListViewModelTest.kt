package features.zalberio.presentation.shipment.list

import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import app.handshake2.CodShipmentUpdateUseCase
import app.handshake5.GetShipmentListUseCase
import app.navigation.navigation_manager.NavigationManager
import app.termcondition.GetTermUseCase
import app.termcondition.UpdateTermUseCase
import backend.BackendServer
import backend.SignedIn
import billing.GetBillingsUseCase
import co.th.data.repositoriesImp.handshake.profile.HandShakeRepositoryImpl
import co.th.data.repositoriesImp.pickup_request.billing.BillingRepositoryImpl
import co.th.data.repositoriesImp.term_and_condition.TermAndConditionRepositoryImpl
import co.th.domain.entities.handshake.cod.HandShakeUpdateCodShipmentRequestModel
import co.th.domain.entities.handshake.cod.HandShakeUpdateRequestModel
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import features.zalberio.presentation.bilingaddress.HandShakeBillingAddressListViewModel
import handshake.AcceptHandShakeUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import shipmentlist.HandShakeShipmentAdapter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * J19: the hand-shake list shows my parcels still waiting for the courier under the day they were made; a COD parcel is
 * picked once its COD is paid to one of my accounts; both are handed over.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HandShakeShipmentListViewModelTest {

    private val backend = BackendServer.launch()

    private fun settle(done: () -> Boolean) = repeat(200) { if (!done()) Thread.sleep(10).also { shadowOf(Looper.getMainLooper()).idle() } }

    @Test
    fun parcelsWaitingForTheCourierAreListedAndHandedOver() {
        val me = "0890000009"
        val remote = SignedIn.garlaNex(backend, me)
        val repository = HandShakeRepositoryImpl(remote)
        val terms = TermAndConditionRepositoryImpl(remote)
        fun contact(name: String) = JsonParser.parseString("""{"name":"$name","mobile":"0810000011"}""").asJsonObject
        val parcels = (1..2).map { backend.store.addParcel(backend.store.member(me), contact("Me One"), contact("Friend $it")) }
        parcels[1].codAmount = 500.0
        val waiting = parcels.map { it.consignmentNo }
        backend.store.addParcel(backend.store.member(me), contact("Me One"), contact("Friend 3")).also { backend.store.addEvent(it, "100", "Picked up by courier", "") }
        backend.store.member(me)!!.records("cod") += JsonObject().apply { addProperty("id", "C1"); addProperty("bankAccountNo", "1234567890") }
        val viewModel = HandShakeShipmentListViewModel(NavigationManager(), GetShipmentListUseCase(repository),
            CodShipmentUpdateUseCase(repository), GetTermUseCase(terms), UpdateTermUseCase(terms))

        viewModel.loadShipments()
        settle { viewModel.shipmentList.value != null }
        assertEquals(waiting.toSet(), viewModel.shipmentList.value!!.map { it.consignmentNo }.toSet())
        // The day's header, as the list draws it.
        val adapter = HandShakeShipmentAdapter().apply { setItems(viewModel.items.value!!.filterNotNull()) }
        val header = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0).also { adapter.onBindViewHolder(it, 0); it.binding.executePendingBindings() }
        assertEquals(SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(Date()) + " (2)", (header.itemView as TextView).text.toString())
        assertEquals(1, viewModel.getSelectedCountValue())

        // The COD parcel: its COD goes to my account C1, after the COD terms; the list reloads with it selectable.
        viewModel.checkCodTerm(HandShakeUpdateCodShipmentRequestModel(listOf(waiting[1]), "C1"))
        settle { viewModel.getTermAndConditionResult.value != null }
        viewModel.submitPendingRequest()
        settle { viewModel.getSelectedCountValue() == 2 }
        assertEquals(2, viewModel.getSelectedCountValue())

        waiting.forEach { viewModel.setSelected(it, true) }
        settle { viewModel.selectedCount.value == 2 }
        val billing = HandShakeBillingAddressListViewModel(NavigationManager(), AcceptHandShakeUseCase(repository),
            GetBillingsUseCase(BillingRepositoryImpl(SignedIn.keApp(backend, me), remote)))
        billing.acceptHandshake(HandShakeUpdateRequestModel("KF0012345", "KF0012345", viewModel.selectedConsignments.filterValues { it }.keys.toList(),
            HandShakeUpdateRequestModel.BillingAddress("Me One", "PERSONAL", "", "", "1 Silom Road", "10500")))
        settle { billing.getResult().value != null }
        assertTrue(parcels.all { it.lastEvent.code == "100" && it.courier == "KF0012345" })
    }
}
