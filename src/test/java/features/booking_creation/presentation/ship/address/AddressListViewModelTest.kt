package features.booking_creation.presentation.ship.address

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import addressbook.usecase.DeleteAddressUseCase
import addressbook.usecase.SaveAddressUseCase
import addressbook.usecase.UpdateAddressUseCase
import backend.BackendServer
import backend.SignedIn
import co.th.data.repositoriesImp.pickup_request.address_book.AddressBookRepositoryImpl
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J12: the address book lists the member's sender addresses, finds one by name and deletes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AddressListViewModelTest {

    private val backend = BackendServer.launch()

    private fun waitFor(done: () -> Boolean) =
        repeat(200) { if (!done()) Thread.sleep(10).also { shadowOf(Looper.getMainLooper()).idle() } }

    @Test
    fun theSenderTabListsFindsAndDeletesAddresses() {
        val repository = AddressBookRepositoryImpl(SignedIn.garlaNex(backend, "0890000007"))
        val addresses = backend.store.member("0890000007")!!.records("address")
        for ((id, name) in listOf(1 to "Somchai Home", 2 to "Office")) addresses += JsonParser.parseString(
            """{"id":$id,"type":"SENDER","profileType":"PERSONAL","phoneNumbers":["08900000$id"],"personalProfile":{"fullName":"$name"}}"""
        ).asJsonObject
        addresses += JsonParser.parseString("""{"id":3,"type":"RECIPIENT","profileType":"SHIPTOADDRESS"}""").asJsonObject
        val viewModel = AddressListViewModel(RuntimeEnvironment.getApplication(), SaveAddressUseCase(repository),
            UpdateAddressUseCase(repository), DeleteAddressUseCase(repository))

        val loading = mutableStateOf(false)
        viewModel.getAddressList(loading, 0)
        waitFor { viewModel.filteredSenderAddresses.size == 2 }
        assertEquals(listOf("Somchai Home", "Office"), viewModel.filteredSenderAddresses.map { it.personalProfile?.fullName })

        viewModel.filterAddresses("somchai")
        assertEquals(listOf(1), viewModel.filteredSenderAddresses.map { it.id })

        viewModel.deleteAddress(1)
        waitFor { viewModel.filteredSenderAddresses.isEmpty() }
        assertEquals(listOf("2", "3"), addresses.map { it.get("id").asString })
    }
}
