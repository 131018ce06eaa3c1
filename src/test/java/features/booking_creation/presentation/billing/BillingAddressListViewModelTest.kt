/*
 * Tests four billing address screens against the backend. The first is a view model that lists and
 * deletes billing entries, together with its row adapter. The second is a Compose add form reached
 * through navigation, the third an information sheet that must survive recreation, and the fourth
 * an older add screen driven through its EditTexts. Each test signs in its own member and seeds or
 * reads that member's backend.store records, so every check compares what the UI did with what the
 * backend holds. The plain platform Application is used where only a view model is built, and
 * MainApplication where activities start.
 */
package features.booking_creation.presentation.billing

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.navigation.navigation_route.bundle.BillingInfoAddBundle
import app.shared.presentation.common.dialog.InformationDialogFragment
import addressbook.usecase.DeleteAddressUseCase
import addressbook.usecase.SaveAddressUseCase
import backend.BackendServer
import backend.SignedIn
import co.th.data.repositoriesImp.pickup_request.address_book.AddressBookRepositoryImpl
import co.th.domain.entities.pickup_request.billing.PickupBillingAddressBookCreateBundle
import com.google.gson.JsonParser
import features.booking_creation.presentation.ship.billing.BillingInfoListActivity
import features.booking_creation.presentation.ship.billing.BillingInfoListFragmentDirections
import features.booking_creation.presentation.ship.billing.add.BillingInfoAddViewModel
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.application.MainApplication
import kerry.express.th.mobile.tracking.ui.garlanex.addbillingaddress.AddBillingAddressActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The billing addresses of both kinds, personal and corporate, adding and deleting one (a missing one says so). */
@RunWith(RobolectricTestRunner::class)
class BillingAddressListViewModelTest {

    /**
     * A separate backend for each test, since JUnit creates one instance per test method.
     */
    private val backend = BackendServer.launch()

    @Test
    @Config(application = android.app.Application::class)
    fun billingAddressesOfBothKindsAreListedAndDeleted() {
        // The repository is built over the client SignedIn returns for this member, so the view
        // model talks to the backend as that member.
        val repository = AddressBookRepositoryImpl(SignedIn.garlaNex(backend, "0890000006"))
        val addresses = backend.store.member("0890000006")!!.records("address")
        // Two billing entries and one sender entry are seeded. Only ids 1 and 2 are expected in
        // the list, so the sender entry checks the filter by type.
        for ((id, type, profile) in listOf(Triple(1, "BILLING", "PERSONAL"), Triple(2, "BILLING", "CORPORATE"), Triple(3, "SENDER", "PERSONAL")))
            addresses += JsonParser.parseString("""{"id":$id,"type":"$type","profileType":"$profile"}""").asJsonObject
        val viewModel = BillingAddressListViewModel(SaveAddressUseCase(repository), DeleteAddressUseCase(repository))

        viewModel.getBilling()
        // getBilling returns before the data arrives, so settle is given the condition under which
        // the list has been posted.
        SignedIn.settle { viewModel.billingAddressLive.value != null }
        assertEquals(listOf(1, 2), viewModel.billingAddressLive.value!!.list.map { it.id })
        // A row's select control is a finger-sized picture, and a tap on it picks that row
        val picked = mutableListOf<Int?>()
        // onSelectClick receives the tapped row's item, and the lambda records that item's id.
        val rows = AddressAdapter().apply { setItems(viewModel.billingAddressLive.value!!.list); onSelectClick = { picked += it.id } }
        // The parent is a FrameLayout themed with AppTheme, so the row inflates with the app
        // theme. Binding position 1 puts the corporate entry, id 2, into the row.
        val row = rows.onCreateViewHolder(FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)), 0).also { rows.onBindViewHolder(it, 1) }.itemView
        // Measured 400 px wide with unspecified height and then laid out at its measured size, so
        // the icon has real bounds to check.
        row.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        row.layout(0, 0, 400, row.measuredHeight)
        val pick = row.findViewById<ImageView>(R.id.swipeIcon)
        // 48 dp is converted to pixels with the display density; at density 1.0 the icon's smaller
        // side must be at least 48 px. The icon's size and the presence of its drawable are
        // checked in one list.
        assertEquals(listOf(true, true), listOf(minOf(pick.width, pick.height) >= 48 * row.resources.displayMetrics.density, pick.drawable != null))
        pick.performClick()
        // Only id 2 is recorded, because the row was bound to position 1.
        assertEquals(listOf(2), picked)

        // 99 is not among the seeded ids, so the delete result is false and no record is removed.
        viewModel.deleteBillingAddress(99)
        SignedIn.settle { viewModel.deleteResultLive.value != null }
        assertEquals(false, viewModel.deleteResultLive.value)

        viewModel.deleteBillingAddress(1)
        // Waits for a true result specifically, because the earlier false is still held in the
        // live data.
        SignedIn.settle { viewModel.deleteResultLive.value == true }
        // Ids are read back as strings. Id 1 is gone, while the sender entry with id 3 stays.
        assertEquals(listOf("2", "3"), addresses.map { it.get("id").asString })
    }

    /** Route invoice: "Add billing information" opens the form; Save refuses it empty, then saves a personal and a head-office entry, going back to the list. */
    @Test
    @Config(application = MainApplication::class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @OptIn(ExperimentalComposeUiApi::class) // measureAndLayoutForTest
    fun theBillingInfoFormRefusesAnEmptyEntryAndAddsPersonalAndHeadOfficeOnes() {
        SignedIn.garlaNex(backend, "0890000008")
        val activity = Robolectric.buildActivity(BillingInfoListActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
        val pages = host.navController
        // Measured as a drawn frame would measure it (the host draws none, so rows a list gained stayed unplaced)
        fun nodes() = (generateSequence(host.childFragmentManager.primaryNavigationFragment!!.requireView()) { (it as? ViewGroup)?.getChildAt(0) }
            .first { it is RootForTest } as RootForTest).also { it.measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(true)
        fun texts() = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }
        // Finds the first node whose texts include the Save label, invokes its click action
        // directly, then drains the main looper.
        fun save() = nodes().first { activity.getString(R.string.save) in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }
            .config[SemanticsActions.OnClick].action!!().also { shadowOf(Looper.getMainLooper()).idle() }
        val saved = backend.store.member("0890000008")!!.records("address")
        // Each triple is the billing type, the name and the tax id set on the form. The second
        // pass reopens the form with one entry already saved.
        for ((type, name, id) in listOf(Triple("BILLING_PERSONAL", "Malee Jaidee", "1101700203450"), Triple("BILLING_HEAD_OFFICE", "Siam Trading", "0105556012345"))) {
            pages.navigate(BillingInfoListFragmentDirections.actionToBillingInfoAdd(BillingInfoAddBundle()))
            shadowOf(Looper.getMainLooper()).idle()
            // The view model is fetched from the newly shown page, so each pass fills that form's
            // own instance.
            val form = ViewModelProvider(host.childFragmentManager.primaryNavigationFragment!!)[BillingInfoAddViewModel::class.java]
            // Only the first pass, while nothing is saved yet, checks the empty form: Save shows
            // the three field errors and stores nothing.
            if (saved.isEmpty()) {
                val errors = listOf(R.string.id_enter_name, R.string.id_identity_id_card, R.string.id_enter_address).map(activity::getString)
                save()
                SignedIn.settle { texts().containsAll(errors) }
                assertEquals(true, texts().containsAll(errors))
                assertEquals(0, saved.size)
            }
            form.billingType.value = type
            form.name.value = name; form.taxId.value = id; form.email.value = "malee@example.com"
            form.address.value = "1 Silom Bang Rak Bangkok"; form.postalCode.value = "10500"
            save()
            // A pass ends once navigation is back on the list destination and the list shows the
            // new name.
            SignedIn.settle { pages.currentDestination?.id == R.id.billingInfoListFragment && name in texts() }
        }
        assertEquals(true, texts().containsAll(listOf("Malee Jaidee", "Siam Trading")))
        // The first saved entry is personal: its identity type is IDCARD, and the id typed into
        // the tax id field becomes its identity value.
        assertEquals(listOf("IDCARD", "1101700203450"), listOf("identityType", "identityValue").map { saved[0].getAsJsonObject("personalProfile").get(it).asString })
        // The head-office entry is stored as corporate with branch code 00000, although the test
        // sets no branch on the form.
        assertEquals(listOf("Siam Trading", "00000"), listOf("companyName", "branchCode").map { saved[1].getAsJsonObject("corporateProfile").get(it).asString })
        // The test sets no phone on the form, and the member's own number is expected in the
        // stored entry.
        assertEquals("0890000008", saved[1].getAsJsonArray("phoneNumbers")[0].asString)
    }

    /** The booking flow's billing form: its information sheet, open as the phone turns, still says what it said. */
    @Test
    @Config(application = MainApplication::class)
    fun theBillingFormsInformationSheetKeepsItsTextsWhenThePhoneTurns() {
        SignedIn.garlaNex(backend, "0890000010")
        // The controller is kept, not just the activity, so the screen can be recreated later.
        // form() looks the page up again on each call because recreation replaces the fragments.
        val screen = Robolectric.buildActivity(BillingInfoListActivity::class.java).setup()
        fun form() = (screen.get().supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!
        (form().parentFragment as NavHostFragment).navController.navigate(BillingAddressNavigation.actionToBillingAddressForm(
            PickupBillingAddressBookCreateBundle(PickupBillingAddressBookCreateBundle.Flow.CREATION)))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the safe-click guard lets no tap through in the first second
        // Tapping the header image opens the information sheet.
        form().requireView().findViewById<View>(R.id.headerImage).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Recreation stands for the phone turning. The sheet is then looked up by its class-name
        // tag in the new form's child fragment manager, so the test checks that the sheet was
        // restored rather than reopened.
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = form().childFragmentManager.findFragmentByTag(InformationDialogFragment::class.java.name)!!.requireView()
        assertEquals(screen.get().getString(R.string.billing_information_message), sheet.findViewById<TextView>(R.id.titleText).text.toString())
    }

    /** Route add_billing_address: the Personal type enables Submit, which adds the entry (not an edit of a missing one). */
    @Test
    @Config(application = MainApplication::class)
    fun theAddBillingAddressScreenAddsAPersonalEntry() {
        SignedIn.garlaNex(backend, "0890000009")
        val activity = Robolectric.buildActivity(AddBillingAddressActivity::class.java).setup().get()
        activity.viewModel.setBillingType(activity.viewModel.branchTypes[2].name!!) // as the type picker sets it
        activity.findViewById<EditText>(R.id.iconFirst).setText("Malee Jaidee")
        activity.findViewById<EditText>(R.id.iconSecond).setText("9 Nimman Road")
        // A four-digit postal code: Submit is still enabled, and tapping it shows the error text
        // instead of saving.
        activity.findViewById<EditText>(R.id.iconSixth).setText("5020")
        activity.findViewById<EditText>(R.id.iconFourth).setText("1101700203450")
        val submit = activity.findViewById<View>(R.id.rootLayout_259)
        assertEquals(true, submit.isEnabled)
        submit.performClick()
        assertEquals(View.VISIBLE, activity.findViewById<TextView>(R.id.subtitleText_e80).visibility)

        // With five digits the submit goes through, and the wait below ends once the activity is
        // finishing.
        activity.findViewById<EditText>(R.id.iconSixth).setText("50200")
        submit.performClick()
        SignedIn.settle { activity.isFinishing }
        // single() fails unless exactly one billing record exists, so an edit of a missing entry
        // that stored nothing would fail here.
        val saved = backend.store.member("0890000009")!!.records("billing").single()
        // The Personal type is stored with tax type NIDN, and the typed id is stored as taxID.
        assertEquals(listOf("Malee Jaidee", "NIDN", "1101700203450"), listOf("name", "taxType", "taxID").map { saved.get(it).asString })
    }
}
