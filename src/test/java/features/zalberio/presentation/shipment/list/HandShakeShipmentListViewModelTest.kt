package features.zalberio.presentation.shipment.list

import android.os.Looper
import app.handshake2.CodShipmentUpdateUseCase
import app.handshake5.GetShipmentListUseCase
import app.navigation.navigation_manager.NavigationManager
import app.termcondition.GetTermUseCase
import app.termcondition.UpdateTermUseCase
import backend.BackendServer
import backend.SignedIn
import co.th.data.repositoriesImp.handshake.profile.HandShakeRepositoryImpl
import co.th.data.repositoriesImp.term_and_condition.TermAndConditionRepositoryImpl
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J19: the hand-shake list shows my parcels still waiting for the courier, and picking one counts it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HandShakeShipmentListViewModelTest {

    private val backend = BackendServer.launch()

    private fun settle(done: () -> Boolean) = repeat(200) { if (!done()) Thread.sleep(10).also { shadowOf(Looper.getMainLooper()).idle() } }

    @Test
    fun parcelsWaitingForTheCourierAreListedAndPicked() {
        val me = "0890000009"
        val remote = SignedIn.garlaNex(backend, me)
        val repository = HandShakeRepositoryImpl(remote)
        val terms = TermAndConditionRepositoryImpl(remote)
        fun contact(name: String) = JsonParser.parseString("""{"name":"$name","mobile":"0810000011"}""").asJsonObject
        val waiting = (1..2).map { backend.store.addParcel(backend.store.member(me), contact("Me One"), contact("Friend $it")).consignmentNo }
        backend.store.addParcel(backend.store.member(me), contact("Me One"), contact("Friend 3")).also { backend.store.addEvent(it, "020", "Picked up by courier", "") }
        val viewModel = HandShakeShipmentListViewModel(NavigationManager(), GetShipmentListUseCase(repository),
            CodShipmentUpdateUseCase(repository), GetTermUseCase(terms), UpdateTermUseCase(terms))

        viewModel.loadShipments()
        settle { viewModel.shipmentList.value != null }
        assertEquals(waiting.toSet(), viewModel.shipmentList.value!!.map { it.consignmentNo }.toSet())

        viewModel.setSelected(waiting[0], true)
        settle { viewModel.selectedCount.value == 1 }
        assertEquals(1, viewModel.selectedCount.value)
    }
}
