package features.booking_creation.presentation.billing

import android.os.Looper
import addressbook.usecase.DeleteAddressUseCase
import addressbook.usecase.SaveAddressUseCase
import backend.BackendServer
import backend.SignedIn
import co.th.data.repositoriesImp.pickup_request.address_book.AddressBookRepositoryImpl
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J13: the billing addresses of both kinds, personal and corporate, and deleting one (a missing one says so). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BillingAddressListViewModelTest {

    private val backend = BackendServer.launch()

    private fun waitFor(done: () -> Boolean) =
        repeat(200) { if (!done()) Thread.sleep(10).also { shadowOf(Looper.getMainLooper()).idle() } }

    @Test
    fun billingAddressesOfBothKindsAreListedAndDeleted() {
        val repository = AddressBookRepositoryImpl(SignedIn.garlaNex(backend, "0890000006"))
        val addresses = backend.store.member("0890000006")!!.records("address")
        for ((id, type, profile) in listOf(Triple(1, "BILLING", "PERSONAL"), Triple(2, "BILLING", "CORPORATE"), Triple(3, "SENDER", "PERSONAL")))
            addresses += JsonParser.parseString("""{"id":$id,"type":"$type","profileType":"$profile"}""").asJsonObject
        val viewModel = BillingAddressListViewModel(SaveAddressUseCase(repository), DeleteAddressUseCase(repository))

        viewModel.getBilling()
        waitFor { viewModel.billingAddressLive.value != null }
        assertEquals(listOf(1, 2), viewModel.billingAddressLive.value!!.list.map { it.id })

        viewModel.deleteBillingAddress(99)
        waitFor { viewModel.deleteResultLive.value != null }
        assertEquals(false, viewModel.deleteResultLive.value)

        viewModel.deleteBillingAddress(1)
        waitFor { viewModel.deleteResultLive.value == true }
        assertEquals(listOf("2", "3"), addresses.map { it.get("id").asString })
    }
}
