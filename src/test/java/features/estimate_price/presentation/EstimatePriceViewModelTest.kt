/*
 * Prices a parcel for a guest against a local backend, first through the view model and then
 * through the home tile's screens. Areas are loaded by a SelectLocationViewModel, narrowed with
 * the AddressAdapter's filter and clicked, and each click goes to the estimate view model's
 * onAddressSelected for the side set just before it. A form over the limits has to set its error
 * LiveData fields and leave the price empty. The last test goes through the real activities, and
 * checks that rotating the screen closes the price-details sheet.
 */
package features.estimate_price.presentation

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.address.GetAddressListUseCase
import app.navigation.navigation_manager.NavigationManager
import app.network2.AuthTokenInterceptor
import app.profile2.LoginPrefs
import app.profile2.PriceEstimationPrefs
import app.shared.presentation.specifically.view.HintEditTextView
import app.storage.SharePreferenceService
import app.token.storage.SharedPrefTokenRepository
import backend.BackendServer
import co.th.data.data_soure.remote.first_mile.GarlaNexRemoteImpl
import co.th.data.repositoriesImp.address.AddressRepositoryImpl
import co.th.data.repositoriesImp.pickup_request.SenderRecipientRepositoryImpl
import com.akexorcist.localizationactivity.core.LanguageSetting
import features.create_shipment.presentation.address.AddressAdapter
import features.create_shipment.presentation.address.SelectLocationViewModel
import features.estimate_price.presentation.dialog.PriceDetailsBottomSheetDialog
import java.time.Duration
import java.util.Locale
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.application.MainApplication
import kerry.express.th.mobile.tracking.startToHost
import network.ServiceFactory
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.converter.gson.GsonConverterFactory
import usecase.EstimatePriceUseCase

/** A guest picks two areas by name and has the parcel between them priced on its weight; the form's limits. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EstimatePriceViewModelTest {

    private val backend = BackendServer.launch()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The client reads its token from shared preferences through the interceptor, and no test here
     * signs in, so the calls go out as a guest.
     */
    private val guest = GarlaNexRemoteImpl(ServiceFactory.createGarlaNexApi(OkHttpClient.Builder()
        .addInterceptor(AuthTokenInterceptor(SharedPrefTokenRepository(SharePreferenceService(context)))).build(), GsonConverterFactory.create()))
    /**
     * This field is rebuilt for each test method, so areas picked in one test are not selected in
     * another.
     */
    private val viewModel = EstimatePriceViewModel(context, NavigationManager(), EstimatePriceUseCase(SenderRecipientRepositoryImpl(guest)), PriceEstimationPrefs(context))

    @Test
    fun aParcelBetweenTwoRegionsIsPricedOnItsWeight() {
        val areas = SelectLocationViewModel(GetAddressListUseCase(AddressRepositoryImpl(guest)), LoginPrefs(context))
        areas.loadAddresses()
        // Waits up to 200 rounds of 10 ms for the area list, idling the main looper so the posted
        // value arrives.
        repeat(200) { if (areas._addresses.value == null) Thread.sleep(10).also { shadowOf(Looper.getMainLooper()).idle() } }
        // Clicking a row hands its address to the estimate view model, the same way the picker
        // screen does.
        val picker = AddressAdapter().apply { setAddresses(areas._addresses.value!!); setItemClickListener(viewModel::onAddressSelected) }
        // Sets the side before clicking, because onAddressSelected applies the row to whichever
        // side selectionLocation holds at that moment.
        fun pick(side: EstimatePriceViewModel.SelectionLocation, name: String): String {
            viewModel.selectionLocation = side
            picker.filter(name)
            // Creates a holder with a throwaway FrameLayout parent and binds position 0, which is
            // the first row left after filtering.
            val row = picker.onCreateViewHolder(FrameLayout(context), 0).also { picker.onBindViewHolder(it, 0) }
            row.itemView.performClick()
            return row.itemView.findViewById<TextView>(kerry.express.th.mobile.tracking.R.id.textView).text.toString()
        }
        // The lower-case query still finds the capitalised name, so the filter is expected to
        // ignore case here.
        assertEquals("Khlong Toei, Khlong Toei, Bangkok, 10110", pick(EstimatePriceViewModel.SelectionLocation.ORIGIN, "khlong toei"))
        assertEquals("Si Phum, Mueang Chiang Mai, Chiang Mai, 50200", pick(EstimatePriceViewModel.SelectionLocation.DESTINATION, "Si Phum"))

        viewModel.estimatePrice("3", "10", "10", "10")
        // priceResponse is an observable field read with get(); the loop waits until the backend's
        // answer is stored in it.
        repeat(200) { if (viewModel.priceResponse.get() == null) Thread.sleep(10).also { shadowOf(Looper.getMainLooper()).idle() } }

        // 35 for the first kilogram, 10 for each further one, 20 for another region.
        assertEquals(75.0, viewModel.priceResponse.get()!!.priceSummary!!.total!!, 0.0)
    }

    @Test
    fun aFormOutsideTheLimitsAsksNothingAndSaysWhy() {
        // The view model is fresh for this test, so no areas have been picked when it runs.
        viewModel.estimatePrice("31", "100", "80", "30")
        // A single idle is enough, since the checks are made before any network call is expected.
        shadowOf(Looper.getMainLooper()).idle()

        assertNotNull(viewModel.addressError.value)
        assertNotNull(viewModel.weightError.value)
        assertNotNull(viewModel.destinationError.value)
        // A null price shows that no estimate was requested while the form has errors.
        assertNull(viewModel.priceResponse.get())
    }

    @Test
    @Config(application = MainApplication::class)
    fun theHomeTilePricesAParcelWhosePriceDetailsCloseOnARotation() {
        // The area names that the picker is searched by are in English.
        LanguageSetting.setLanguage(context, Locale.ENGLISH) // the areas' names in English
        val host = startToHost()
        // Each round sleeps 10 ms and moves the looper clock 100 ms, so delayed tasks such as
        // animations also run; there are at most 300 rounds.
        fun await(done: () -> Boolean) = repeat(300) { if (!done()) Thread.sleep(10).also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) } }
        val tiles = host.requireView().findViewById<RecyclerView>(R.id.midRecyclerView)
        // Finds the tile by its label, so the test still works if the tiles are reordered.
        tiles.children.first { it.findViewById<TextView>(R.id.text).text == "Estimate price" }.performClick()
        // The intent the tile started is taken from the host activity's shadow and used to build
        // the estimate screen.
        val screen = Robolectric.buildActivity(EstimatePriceActivity::class.java, shadowOf(host.requireActivity()).nextStartedActivity).setup()
        // Navigation replaces the page fragment, so it is looked up again on each call instead of
        // being kept.
        fun page() = (screen.get().supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!
        // Tapping a section opens the picker page; the field and list are searched in the new
        // page, which is taken once the looper has run the navigation.
        fun pick(side: Int, name: String) {
            page().requireView().findViewById<View>(side).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val picker = page().requireView()
            await { picker.findViewById<RecyclerView>(R.id.resultsList).childCount > 0 }
            picker.findViewById<EditText>(R.id.searchInput).setText(name)
            // Clicks the first visible row after typing, which picks the top match and goes back
            // to the form.
            picker.findViewById<RecyclerView>(R.id.resultsList).getChildAt(0).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // These queries match the origin and destination of the first test, so the expected total
        // is the same 75.
        pick(R.id.sectionFour, "khlong toei")
        pick(R.id.sectionOne, "Si Phum")
        val form = page().requireView()
        // The same values the first test passes to estimatePrice, with "3" going into thirdInput.
        listOf(R.id.thirdInput to "3", R.id.secondInput to "10", R.id.fourthInput to "10", R.id.firstInput to "10")
            .forEach { (id, value) -> form.findViewById<HintEditTextView>(id).getEdittext().setText(value) }
        // The test waits for a price after this click, so the view with id cancelButton is the one
        // that sends the form.
        form.findViewById<View>(R.id.cancelButton).performClick()
        await { form.findViewById<TextView>(R.id.descriptionText).text.isNotEmpty() }
        // The view model's total of 75.0 is shown with two decimals and the THB unit.
        assertEquals("75.00 THB", form.findViewById<TextView>(R.id.descriptionText).text.toString())

        // The details sheet lists the total; a rotation closes it rather than restoring it without its prices
        form.findViewById<View>(R.id.iconOne).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet is found by a tag equal to its class's simple name, in the page's child
        // fragment manager.
        fun details() = page().childFragmentManager.findFragmentByTag(PriceDetailsBottomSheetDialog::class.java.simpleName)
        assertEquals("75.00 Baht", details()!!.requireView().findViewById<TextView>(R.id.subtitleLabel).text.toString())
        // After the activity is recreated, the lookup runs against the new page; a null result
        // means the sheet was not restored.
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(details())
    }
}
