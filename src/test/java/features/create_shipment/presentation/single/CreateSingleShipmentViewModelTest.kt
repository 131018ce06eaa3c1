/*
 * Runs the single-shipment flow end to end against a local backend: the view model checks the form
 * and the water gate, then creates the shipment, and the ship-at-shop screen takes the result. The
 * view model is built by hand over real repositories that share one signed-in client, so every
 * step reads and writes the same backend store. Each wait polls a LiveData and idles Robolectric's
 * main looper, which runs posted tasks only when a test idles it. The other tests cover the
 * printed-label store and the area picker's returned row.
 */
package features.create_shipment.presentation.single

import addresslookup.AutoFillUseCase
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.navigation.navigation_route.CreateShipmentDirections
import co.th.common.base_localize.LocalizeModel
import co.th.domain.entities.address.AddressResponseModel
import com.google.android.material.tabs.TabLayout
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.customview.LottieSwipeRefreshLayout
import kerry.express.th.mobile.tracking.ui.easymde.ui.NewShipAtShopActivity
import kerry.express.th.mobile.tracking.ui.easymde.ui.fragment.readytoship.ReadyToShipFragment
import kerry.express.th.mobile.tracking.ui.easymde.ui.activity.CreateShipmentActivity
import app.navigation.navigation_manager.NavigationManager
import app.profile2.AdditionalServicePrefs
import app.profile2.LoginPrefs
import app.realm.ShipmentStore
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A drop-off shipment with cash on delivery is checked, created for the member and given its tracking number. */
@RunWith(RobolectricTestRunner::class)
class CreateSingleShipmentViewModelTest {

    /**
     * JUnit 4 builds a new instance for each test method, so each test gets its own backend and
     * store.
     */
    private val backend = BackendServer.launch()
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun aCheckedFormMakesADropOffShipmentWithItsCod() {
        // Signs the member in; the returned client is the one every repository below is given, so
        // all calls act for this member.
        val garlaNex = SignedIn.garlaNex(backend, "0890000017")
        // One repository serves both the create and the water-gate use cases, so both reach the
        // same backend.
        val shipments = CreateShipmentRepositoryImpl(garlaNex)
        val viewModel = CreateSingleShipmentViewModel(
            context, LoginPrefs(context), NavigationManager(),
            GetBridaNorListUseCase(BridaNorRepositoryImpl(SignedIn.keApp(backend, "0890000017"), garlaNex)),
            AutoFillUseCase(AddressRepositoryImpl(garlaNex)), CreateShipmentUseCase(shipments), WaterGateUseCase(shipments),
            AdditionalServicePrefs(context)
        )

        viewModel.validateForm("Somchai", "0890000017", "Bang Rak Bangkok 10500", "1 Silom,Bang Rak,Bangkok,10500", "500", true)
        // The form result is posted to the main looper and is only delivered once the looper is
        // idled.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, viewModel.shouldSubmit.value)

        // The water gate lets an open area through to the create call (a blocked one asks first)
        viewModel.validateWaterGate("0890000017", 10500)
        // Polls for up to 200 rounds of 10 ms, idling the looper each time; if the status never
        // arrives, the `!!` on the next line fails the test.
        repeat(200) { if (viewModel.waterGateStatus.value == null) Thread.sleep(10).also { shadowOf(Looper.getMainLooper()).idle() } }
        // `single()` also asserts that the backend reports exactly one water gate for this area.
        assertEquals(false, viewModel.waterGateStatus.value!!.data!!.waterGates!!.single().blocked)

        viewModel.selectedAddressSplitText.set("COD1")
        // The last argument is the COD amount "500", which comes back as codAmount 500.0 below.
        viewModel.createShipment("Somchai", "0890000017", "Malee", "0812345678", "1 Silom Bang Rak Bangkok 10500", "500")
        repeat(200) { if (viewModel.getCreateShipmentDataLive().value == null) Thread.sleep(10).also { shadowOf(Looper.getMainLooper()).idle() } }

        val made = viewModel.getCreateShipmentDataLive().value!!.recipients!!.single()!!
        // The `!!` fails the test unless the backend stored a parcel under the tracking number
        // that the response returned.
        val parcel = backend.store.parcel(made.trackingNo)!!
        assertEquals(backend.store.member("0890000017")!!.id, parcel.ownerId)
        assertEquals("SHIP_AT_SHOP", parcel.type)
        assertEquals("Malee", parcel.recipient.get("name").asString)
        // The delta of 0.0 requires the amount to be exactly 500.0.
        assertEquals(500.0, made.codAmount!!, 0.0)

        // The ship-at-shop screen takes the created shipment: its success message, then the ready-to-ship tab.
        val shop = Robolectric.buildActivity(NewShipAtShopActivity::class.java).setup().get()
        // The result is passed in directly, so this step checks only how the screen reacts and
        // does not create a second shipment.
        shop.onShipmentCreated(false, viewModel.getCreateShipmentDataLive().value!!)
        val tabs = shop.findViewById<TabLayout>(R.id.tabLayout)
        // Position 2 is the third tab, which the next step treats as the ready-to-ship list.
        assertEquals(2, tabs.selectedTabPosition)

        // Back on the ready-to-ship tab after another tab, the loaded list stays and no refresh spinner is left turning.
        val list = shop.supportFragmentManager.fragments.filterIsInstance<ReadyToShipFragment>().single().requireView()
        val refresh = list.findViewById<LottieSwipeRefreshLayout>(R.id.refresh_layout)
        // Waits for the first load's spinner to stop before counting rows, so the count reflects a
        // finished load.
        repeat(200) { if (refresh.isRefreshing) Thread.sleep(10).also { shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals(1, list.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
        tabs.getTabAt(0)!!.select()
        // Leaving the tab and coming back is the case under test: the row count was taken before,
        // and the spinner must stay off after.
        tabs.getTabAt(2)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, refresh.isRefreshing)
    }

    /** A label printed for a shipment is remembered, so the ready-to-ship list shows it as printed. */
    @Test
    fun aPrintedLabelIsRememberedForItsShipment() {
        // ShipmentStore.instance is a shared object, so the saved id can still be there in later
        // tests in the same process.
        ShipmentStore.instance.saveConsignment("SHP0000017")
        assertEquals(true, ShipmentStore.instance.isConsignmentSaved("SHP0000017"))
        // A different id that was never saved must report false, so the check is per consignment
        // and not a single flag.
        assertEquals(false, ShipmentStore.instance.isConsignmentSaved("SHP0000018"))
    }

    /** The area picker that the form opens (CreateShipmentActivity, route select_location) hands the tapped row back to it. */
    @Test
    fun theAreaPickerReturnsTheTappedArea() {
        val bangRak = AddressResponseModel(7, "Si Lom, Bang Rak, Bangkok, 10500", "10500", LocalizeModel("Bangkok", "Bangkok"),
            LocalizeModel("Si Lom", "Si Lom"), LocalizeModel("Bang Rak", "Bang Rak"))
        // Seeds the district list with this one entry, so the picker shows exactly one row, at
        // position 0.
        LoginPrefs(context).setDistrictList(listOf(bangRak))
        // The route extra makes CreateShipmentActivity open its select-location destination.
        val intent = Intent(context, CreateShipmentActivity::class.java)
            .putExtra("route", CreateShipmentDirections.CreateShipmentSelectLocation.route)
        val picker = Robolectric.buildActivity(CreateShipmentActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Walks the view tree one level at a time from the decor view; ifEmpty ends the sequence
        // once a level has no children, and the first RecyclerView found is the shallowest one.
        val rows = generateSequence(listOf(picker.window.decorView)) { level -> level.flatMap { v -> (v as? ViewGroup)?.children?.toList().orEmpty() }.ifEmpty { null } }
            .flatten().filterIsInstance<RecyclerView>().first()
        // Without a measure and layout pass the RecyclerView has no view holders, so
        // findViewHolderForAdapterPosition(0) would return null; the 1080×1920 box gives the row
        // room to be bound.
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        // Tapping the row ends the picker, with RESULT_OK and the tapped model under
        // "KEY_BACK_LOCATION_SELECT".
        assertEquals(true, picker.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        assertEquals(bangRak, shadowOf(picker).resultIntent.getParcelableExtra<AddressResponseModel>("KEY_BACK_LOCATION_SELECT"))
    }
}
