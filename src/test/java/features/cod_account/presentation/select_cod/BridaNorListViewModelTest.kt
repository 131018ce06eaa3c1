package features.cod_account.presentation.select_cod

import android.os.Looper
import backend.BackendServer
import backend.SignedIn
import cod.account.usecase.GetBridaNorServicesUseCase
import co.th.data.data_soure.remote.ke_app.KeAppRemoteImpl
import co.th.data.repositoriesImp.code_account.BridaNorRepositoryImpl
import com.google.gson.JsonObject
import network.ServiceFactory
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.converter.gson.GsonConverterFactory

/** J14: choosing a COD account lists the member's verified accounts; with none the screen shows its empty state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BridaNorListViewModelTest {

    private val backend = BackendServer.launch()
    private val repository = BridaNorRepositoryImpl(
        KeAppRemoteImpl(ServiceFactory.createCrmApi(OkHttpClient(), GsonConverterFactory.create())),
        SignedIn.garlaNex(backend, "0890000008")
    )

    private fun load(viewModel: BridaNorListViewModel, until: (BridaNorListViewModel.UiState) -> Boolean): BridaNorListViewModel.UiState {
        viewModel.getCodAccounts()
        repeat(200) { if (!until(viewModel.state.value)) Thread.sleep(10).also { shadowOf(Looper.getMainLooper()).idle() } }
        return viewModel.state.value
    }

    private fun account(no: String, verified: Boolean) = JsonObject().apply {
        addProperty("id", no); addProperty("bankAccountNo", no); addProperty("bankAccountName", "Somchai"); addProperty("isAccountVerify", verified)
    }

    @Test
    fun onlyVerifiedAccountsAreOffered() {
        val viewModel = BridaNorListViewModel(GetBridaNorServicesUseCase(repository))
        assertEquals(BridaNorListViewModel.UiState.Empty, load(viewModel) { it == BridaNorListViewModel.UiState.Empty })

        backend.store.member("0890000008")!!.records("cod").apply { add(account("1111", true)); add(account("2222", false)) }
        val shown = load(viewModel) { it is BridaNorListViewModel.UiState.OnSuccess } as BridaNorListViewModel.UiState.OnSuccess
        assertEquals(listOf("1111"), shown.data.map { it.account?.number })
    }
}
