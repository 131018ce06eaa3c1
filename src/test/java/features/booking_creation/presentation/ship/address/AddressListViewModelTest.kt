/*
 * Tests the address list screen's view model against backend records. In the first test the sender
 * tab loads when the activity opens, a name search narrows it, and a delete removes the backend
 * record. In the second test the two tabs are requested separately, and each answer must fill its
 * own list whatever tab is selected. The view model is taken from the nav host's current page, so
 * it is the same instance the screen uses.
 */
package features.booking_creation.presentation.ship.address

import android.os.Looper
import java.time.Duration
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import backend.BackendServer
import backend.SignedIn
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import kerry.express.th.mobile.tracking.R
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Config

/** The address book lists the member's sender addresses when it opens, finds one by name and deletes it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["addresslist.ownsandbox"]) // its own sandbox, as LorvaLinViewModelTest's point history
class AddressListViewModelTest {

    private val backend = BackendServer.launch()

    /**
     * Polls up to 200 times, sleeping 10 ms and advancing the main looper 20 ms on each round
     * where the condition is still false. If the condition never holds it returns without failing,
     * and the next assertion reports the problem.
     */
    private fun waitFor(done: () -> Boolean) =
        repeat(200) { if (!done()) Thread.sleep(10).also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) } }

    @Test
    fun theSenderTabListsFindsAndDeletesAddresses() {
        SignedIn.garlaNex(backend, "0890000007")
        val addresses = backend.store.member("0890000007")!!.records("address")
        for ((id, name) in listOf(1 to "Somchai Home", 2 to "Office")) addresses += JsonParser.parseString(
            """{"id":$id,"type":"SENDER","profileType":"PERSONAL","phoneNumbers":["08900000$id"],"personalProfile":{"fullName":"$name"}}"""
        ).asJsonObject
        // A recipient entry: it stays out of the sender list but remains in the backend after the
        // delete.
        addresses += JsonParser.parseString("""{"id":3,"type":"RECIPIENT","profileType":"SHIPTOADDRESS"}""").asJsonObject
        val activity = Robolectric.buildActivity(AddressListActivity::class.java).setup().get()
        val pages = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
        val viewModel = ViewModelProvider(pages.childFragmentManager.primaryNavigationFragment!!)[AddressListViewModel::class.java]
        waitFor { viewModel.filteredSenderAddresses.size == 2 }
        assertEquals(listOf("Somchai Home", "Office"), viewModel.filteredSenderAddresses.map { it.personalProfile?.fullName })

        // Lowercase search text finds the entry whose name starts with a capital letter.
        viewModel.filterAddresses("somchai")
        assertEquals(listOf(1), viewModel.filteredSenderAddresses.map { it.id })

        viewModel.deleteAddress(1)
        waitFor { viewModel.filteredSenderAddresses.isEmpty() }
        // Only the record with id 1 is removed; ids come back as strings.
        assertEquals(listOf("2", "3"), addresses.map { it.get("id").asString })
        viewModel.filterAddresses("") // a new search leaves the deleted address out
        assertEquals(listOf(2), viewModel.filteredSenderAddresses.map { it.id })
    }

    @Test
    fun aSenderAnswerFillsTheSenderTabWhileTheRecipientTabIsSelected() {
        SignedIn.garlaNex(backend, "0890000008")
        val addresses = backend.store.member("0890000008")!!.records("address")
        addresses += JsonParser.parseString("""{"id":3,"type":"RECIPIENT","profileType":"SHIPTOADDRESS","personalProfile":{"fullName":"Malee Srisuk"}}""").asJsonObject
        val activity = Robolectric.buildActivity(AddressListActivity::class.java).setup().get()
        val pages = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
        val viewModel = ViewModelProvider(pages.childFragmentManager.primaryNavigationFragment!!)[AddressListViewModel::class.java]
        // A Compose state that the waits below expect to become false once a load ends, checked
        // together with the list it fills.
        val loading = mutableStateOf(true)
        // Tab 1 holds the recipients. The sender entry is only seeded after the recipient load, so
        // the second load has to fetch it.
        viewModel.setSelectedTab(1)
        viewModel.getAddressList(loading, 1)
        waitFor { !loading.value && viewModel.filteredRecipientAddresses.isNotEmpty() }
        addresses += JsonParser.parseString(
            """{"id":1,"type":"SENDER","profileType":"PERSONAL","personalProfile":{"fullName":"Somchai Jaidee"}}"""
        ).asJsonObject

        loading.value = true
        // Asks for tab 0, the sender list, while tab 1 stays selected.
        viewModel.getAddressList(loading, 0)
        waitFor { !loading.value && viewModel.filteredSenderAddresses.isNotEmpty() }
        assertEquals(listOf("Somchai Jaidee"), viewModel.filteredSenderAddresses.map { it.personalProfile?.fullName })
        // The sender load leaves the recipient list unchanged.
        assertEquals(listOf("Malee Srisuk"), viewModel.filteredRecipientAddresses.map { it.personalProfile?.fullName })
    }
}
