package kerry.express.th.mobile.tracking.presenter.feature_my_shipment.compose

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import app.usecase.shipment.CyroZoUseCase
import app.usecase.shipment.EvaluateListUseCase
import app.usecase.shipment.ShipmentDetailUseCase
import app.usecase.shipment.SubmitEvaluateUseCase
import backend.BackendServer
import backend.SignedIn
import co.th.data.repositoriesImp.my_shipment.CyroZoRepositoryImpl
import kerry.express.th.mobile.tracking.application.MainApplication
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J04: my shipments, the ones I sent on the send tab and the ones sent to me on the receive tab, each card with its tracking (status, delivery photos). */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class CyroZoViewModelTest {

    private val backend = BackendServer.launch()

    @Test
    fun theTabsSplitWhatISentFromWhatIReceive() {
        val me = "0890000015"
        val repository = CyroZoRepositoryImpl(SignedIn.keApp(backend, me), SignedIn.garlaNex(backend, me))
        fun contact(name: String, mobile: String) = JsonParser.parseString("""{"name":"$name","mobile":"$mobile"}""").asJsonObject
        val sent = (1..2).map { backend.store.addParcel(backend.store.member(me), contact("Me", me), contact("Friend $it", "08100000$it$it")).consignmentNo }
        backend.store.deliver(backend.store.parcel(sent[0])!!, "Friend 1")
        val received = backend.store.addParcel(backend.store.memberOrNew("0810000099"), contact("Shop", "0810000099"), contact("Me", me)).consignmentNo
        val viewModel = CyroZoViewModel(RuntimeEnvironment.getApplication(), CyroZoUseCase(repository), EvaluateListUseCase(repository),
            SubmitEvaluateUseCase(repository), ShipmentDetailUseCase(repository))

        viewModel.loadSend(mutableStateOf(false), false)
        viewModel.loadReceive(mutableStateOf(false), false)
        repeat(200) { if (viewModel.sendTrackingMap.size < 2 || viewModel.receiveTrackingMap.isEmpty()) Thread.sleep(10).also { shadowOf(Looper.getMainLooper()).idle() } }

        assertEquals(sent.toSet(), viewModel.sendList.map { it.waybillNo }.toSet())
        assertEquals(listOf(received), viewModel.receiveList.map { it.waybillNo })
        assertEquals("Delivered", viewModel.getStatusText("POD"))
        assertEquals(1, viewModel.sendTrackingMap.getValue(sent[0]).shipmentStatus!!.first().epodPhotos!!.size)
    }
}
