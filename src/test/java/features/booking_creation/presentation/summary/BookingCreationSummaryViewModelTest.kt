/*
 * Tests pickup booking creation at several levels. One test books through the summary view model
 * alone, which needs a time slot and accepted terms. Another runs ship-now and batch-ship flows on
 * Compose pages. Others price a coupon on a new recipient's fetched price, map a price reply that
 * has no data, and walk the pickup_request route from the terms dialog to the success page. Each
 * test signs a member in and seeds backend.store records, then reads the stored bookings and
 * parcels to check what the app sent. Waiting is done by polling: sleep briefly and drain or
 * advance the main looper until a condition holds.
 */
package features.booking_creation.presentation.summary

import addressbook.usecase.SaveAddressUseCase
import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.databinding.DataBindingUtil
import app.ui.binding2.DetailLayoutBinding
import app.ui.binding2.FormBaseBinding
import app.ui.binding2.RecipientsBaseBinding
import features.booking_creation.presentation.ship.batch_ship.add.BatchShipAddRecipientViewModel
import features.booking_creation.presentation.ship.batch_ship.add.BatchShipAddRecipientFragment
import features.booking_creation.presentation.ship.batch_ship.BatchShipFragment
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.booking2.BookingPickupSubmitUseCase
import app.booking2.CouponPriceFetcher
import app.booking2.DiscountCouponListFetcher
import app.booking2.RecipientInfoFetcher
import app.profile2.AdditionalServicePrefs
import co.th.data.repositoriesImp.code_account.BridaNorRepositoryImpl
import cod.account.usecase.GetBridaNorServicesUseCase
import features.booking_creation.presentation.recipient.creation_info.BookingCreationRecipientInfoViewModel
import app.pickup.GetTimeSlotUseCase
import app.booking.mapping.toRecipientResponse
import app.timeslot.presentation.TimeSlotViewModel
import co.th.common.base_response.Resource
import co.th.data.models.remote.pickup.PickupPriceResponse
import app.profile2.LoginPrefs
import app.shared.presentation.specifically.term_and_condition.TermAndConditionDialog
import backend.BackendServer
import backend.SignedIn
import co.th.common.base_localize.LocalizeModel
import co.th.data.repositoriesImp.pickup.BookingCreationRepositoryImpl
import co.th.data.repositoriesImp.pickup_request.address_book.AddressBookRepositoryImpl
import co.th.data.repositoriesImp.pickup_request.service_avaliable.ServiceAvailableRepositoryImpl
import co.th.domain.entities.booking_creation.BookingCreationTimePeriodModel
import co.th.domain.entities.booking_creation.recipient.BookingCreationRecipientInfoModel
import co.th.domain.entities.booking_creation.recipient.BookingCreationRecipientModel
import co.th.domain.entities.booking_creation.recipient.Cod
import co.th.domain.entities.booking_creation.recipient.PlaceLocationModel
import co.th.domain.entities.booking_creation.sender.BookingCreationSenderLocationModel
import co.th.domain.entities.booking_creation.sender.BookingCreationSenderModel
import com.google.gson.JsonParser
import features.booking_creation.presentation.BookingCreationActivity
import features.booking_creation.presentation.recipient.BookingCreationRecipientListFragment
import features.booking_creation.presentation.sender.BookingCreationSenderInfoFragment
import features.booking_creation.presentation.ship.address.AddressListFragment
import features.booking_creation.presentation.ship.batch_ship.BatchShipViewModel
import features.booking_creation.presentation.ship.ship_now.GarsaLinFragment
import features.booking_creation.presentation.ship.ship_now.GarsaLinViewModel
import features.booking_creation.presentation.success.BookingCreationSuccessFragment
import java.time.Duration
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.application.MainApplication
import kerry.express.th.mobile.tracking.presenter.feature_ship.ShipActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** A pickup booking is sent only with a time slot and accepted terms, and books the member's parcel for pickup. */
@RunWith(RobolectricTestRunner::class)
class BookingCreationSummaryViewModelTest {

    private val backend = BackendServer.launch()
    private val context = RuntimeEnvironment.getApplication()

    @Test
    @Config(application = android.app.Application::class)
    fun aBookingWithATimeSlotAndAcceptedTermsBooksThePickup() {
        // The same client returned for the member backs every repository the view model is given.
        val garlaNex = SignedIn.garlaNex(backend, "0890000006")
        val bookings = BookingCreationRepositoryImpl(garlaNex)
        val viewModel = BookingCreationSummaryViewModel(
            context, LoginPrefs(context), GetTimeSlotUseCase(ServiceAvailableRepositoryImpl(garlaNex)), RecipientInfoFetcher(bookings),
            BookingPickupSubmitUseCase(bookings), SaveAddressUseCase(AddressBookRepositoryImpl(garlaNex))
        )
        // One LocalizeModel holding the same value in both fields, reused for several place names.
        val bangkok = LocalizeModel("Bangkok", "Bangkok")
        viewModel.setSenderModel(BookingCreationSenderModel("Somchai", "0890000006"))
        viewModel.setSenderLocation(BookingCreationSenderLocationModel(null,
            PlaceLocationModel(13.72, 100.53, null, null, bangkok, null, 7, "10500", bangkok, bangkok, LocalizeModel("1 Silom", "1 Silom")), false, null, null))
        val recipient = BookingCreationRecipientModel("Malee", "0812345678", "9 Nimman",
            BookingCreationRecipientModel.Address(3, null, "50200", "Chiang Mai", "Suthep", "Mueang"), false, null)
        viewModel.setRecipientInfoList(listOf(BookingCreationRecipientInfoModel(recipient, null, null, 2.0, null, null, Cod(null, null, null),
            null, 300.0, null, null, null, null, null, null, 10.0, 10.0, 10.0, "1", null)))

        // No time period has been set yet, so this validation cannot book anything; the date error
        // live data is checked instead.
        viewModel.validateAll(accepted = true, optional = true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", viewModel.dateErrorLive.value)

        viewModel.setTimePeriod(BookingCreationTimePeriodModel("2026-12-15", "09:00-11:00", "09:00", "11:00"))
        // A slot is now set but accepted is false, so the terms error is raised and no pickup
        // result is posted.
        viewModel.validateAll(accepted = false, optional = true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, viewModel.termsErrorLive.value)
        assertNull(viewModel.pickupResultLive.value)

        viewModel.validateAll(accepted = true, optional = true)
        // Polls up to 200 rounds of 10 ms, draining the main looper each time, until the
        // submission posts its result.
        repeat(200) { if (viewModel.pickupResultLive.value == null) Thread.sleep(10).also { shadowOf(Looper.getMainLooper()).idle() } }

        // The booking number in the result is the key into the stored bookings, and single()
        // requires exactly one consignment.
        val booking = backend.store.bookings[viewModel.pickupResultLive.value!!.bookingNo]!!
        val parcel = backend.store.parcel(booking.consignmentNos.single())!!
        assertEquals("Malee", parcel.recipient.get("name").asString)
        assertEquals("50200", parcel.recipient.get("postcode").asString)
        // The weight and the cash-on-delivery amount given in the recipient info model reach the
        // stored parcel unchanged.
        assertEquals(2.0, parcel.weight, 0.0)
        assertEquals(300.0, parcel.codAmount, 0.0)
    }

    /**
     * Ship now: the recipient comes from a tapped address-book row, the form prices the typed weight, asks for a pickup time, and
     * books the slot picked from the offered ones; batch ship, its guide skipped, books two recipients picked on their page from
     * address-book rows with the weight typed on its pickup tab, and shows its success; the next batch screen opens without the guide.
     */
    @Test
    // Its own sandbox (a package of no classes), as LorvaLinViewModelTest's point history: a frame the batch screen leaves
    // pending at the host's looper reset stops Compose for the tests that share its sandbox.
    @Config(application = MainApplication::class, qualifiers = "w411dp-h891dp", instrumentedPackages = ["shipnow.ownsandbox"])
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @OptIn(ExperimentalComposeUiApi::class) // measureAndLayoutForTest
    fun shipNowPricesTheWeightAndBooksAChosenTimeSlot() {
        SignedIn.garlaNex(backend, "0890000016")
        val addresses = backend.store.member("0890000016")!!.records("address")
        // Three address-book entries: id 1 is the personal sender, and ids 2 and 3 are recipients.
        // Each is marked default and named by its type and id, with its phone number and postal
        // code built from the id.
        for ((id, type) in listOf(1 to "SENDER", 2 to "RECIPIENT", 3 to "RECIPIENT")) addresses += JsonParser.parseString("""{"id":$id,"type":"$type",
            "isDefault":true,"name":"$type $id","profileType":"${if (id == 1) "PERSONAL" else "SHIPTOADDRESS"}","personalProfile":{"fullName":"$type $id"},
            "phoneNumbers":["08100000$id"],"address":{"id":${id + 6},"postalCode":"1050$id"}}""").asJsonObject
        val intent = Intent(context, ShipActivity::class.java).putExtra("ENTER_TYPE", "ENTER_SHIP_NOW")
        val ship = Robolectric.buildActivity(ShipActivity::class.java, intent).setup().get()
        // Declared var because the batch part reassigns it to the next activity's nav host, and
        // page() always reads the current value.
        var pages = ship.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        fun page() = pages.childFragmentManager.primaryNavigationFragment!!
        // Measured as a drawn frame would measure it (the host draws none)
        fun nodes(view: View = page().requireView()) = (generateSequence(view) { (it as? ViewGroup)?.getChildAt(0) }.first { it is RootForTest } as RootForTest)
            .also { it.measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(true)
        // Returns the node's first text, or null when the node has no text.
        fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text
        fun node(text: Int) = nodes().first { text(it) == context.getString(text) }.config
        // Waits until any node shows the text, then invokes the click action of the last node that
        // has both that text and a click action.
        fun tap(text: String) = waitFor { nodes().any { text(it) == text } }
            .also { nodes().last { text(it) == text && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!() }
        val form = ViewModelProvider(page())[GarsaLinViewModel::class.java]
        // The sender is filled in before the page is used further.
        waitFor { form.senderAddress().value != null }
        tap(context.getString(R.string.garsalin_address_book)) // the recipient's
        waitFor { page() is AddressListFragment }
        tap("RECIPIENT 2")
        waitFor { page() is GarsaLinFragment }
        // Tapping the row returns to the form with that recipient's id.
        assertEquals(2, form.recipientAddress().value?.id)

        form.updateWeight("3.5")
        form.calculateRate() // as the keyboard closing does
        // A weight of 3.5 is expected to price at a total of 65.0.
        waitFor { form.priceSummaryState.value?.total == 65.0 }
        form.submit()
        // Submitting without a pickup time sets the select-time-period message instead of booking.
        assertEquals(context.getString(R.string.summary_select_time_period), form.errorMessage().value)

        form.fetchTimeSlots()
        waitFor { form.timeSlots().value != null }
        // A kept pickup date whose time is no longer offered: only the first open slot's date shows selected
        val lastDay = form.timeSlots().value!!.listDate!!.last()!!.date
        // A fresh TimeSlotViewModel is used only for its buildTimeSlots mapping of the fetched
        // slots.
        assertEquals(1, TimeSlotViewModel().buildTimeSlots(form.timeSlots().value!!, BookingCreationTimePeriodModel(lastDay, "07:00-09:00"), context).count { it.isSelected })
        // The first active time across all days. The same slot is reused later for the batch
        // booking.
        val slot = form.timeSlots().value!!.listTime!!.flatMap { it!!.listOfTime!! }.first { it!!.isActive == true }!!
        form.setTimePeriod(BookingCreationTimePeriodModel(slot.dateOfDay, slot.time, slot.timeStart, slot.timeEnd))
        form.submit()
        // Up to 1000 rounds, about ten seconds of sleeping, since booking takes longer than the
        // other steps.
        waitFor(1000) { form.createBookingResult().value != null }
        val booking = backend.store.bookings[form.createBookingResult().value!!.bookingNo]!!
        // The estimate date sent to the backend is the slot's date and start time joined by a
        // space.
        assertEquals("${slot.dateOfDay} ${slot.timeStart}", booking.request.getAsJsonObject("pickup").get("estimateDate").asString)
        assertEquals(3.5, backend.store.parcel(booking.consignmentNos.single())!!.weight, 0.0)

        // Batch ship, pickup tab: the weight typed into its field lets two recipients be added on their page, then the batch books
        val batchShip = Robolectric.buildActivity(ShipActivity::class.java, Intent(context, ShipActivity::class.java).putExtra("ENTER_TYPE", "ENTER_BATCH_SHIP")).setup()
        pages = batchShip.get().supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        val batch = ViewModelProvider(page())[BatchShipViewModel::class.java]
        // The batch page counts as ready once its address book has loaded.
        waitFor { batch.addressBookFlow.value != null }
        node(R.string.guide_skip)[SemanticsActions.OnClick].action!!() // the first-run guide
        batch.setTimePeriod(BookingCreationTimePeriodModel(slot.dateOfDay, slot.time, slot.timeStart, slot.timeEnd))
        // Scrolls the list to index 5, and waitFor with false runs all 200 rounds to let the
        // scroll settle. It then clicks the lowest button whose right edge is within 100 px, the
        // control the test uses to add a recipient.
        fun addRecipient() = nodes().first { SemanticsActions.ScrollToIndex in it.config }.config[SemanticsActions.ScrollToIndex].action!!(5).also { waitFor { false } }
            .let { nodes().filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Button && it.boundsInRoot.right < 100 }.maxBy { it.boundsInRoot.top } }.config[SemanticsActions.OnClick].action!!()
        addRecipient().also { shadowOf(Looper.getMainLooper()).idle() }
        // With no weight typed yet, adding a recipient stays on the batch page and shows the
        // weight-required error, with an empty hint.
        assertEquals(listOf(context.getString(R.string.weightRequired), true, ""), listOf(batch.errorMessage().value, page() is BatchShipFragment, batch.validateWeightHintText.value)) // no hint under the untouched weight field
        // The weight is typed through the field node's set-text action.
        node(R.string.weight)[SemanticsActions.SetText].action!!(AnnotatedString("2"))
        for (name in listOf("RECIPIENT 2", "RECIPIENT 3")) {
            addRecipient()
            waitFor { page() is BatchShipAddRecipientFragment }
            // The name field's bounds locate its icon: the button whose center lies inside those
            // bounds.
            val nameField = nodes().first { text(it)?.startsWith(context.getString(R.string.recipient_name)) == true }.boundsInRoot
            nodes().first { it.config.getOrNull(SemanticsProperties.Role) == Role.Button && nameField.contains(it.boundsInRoot.center) }
                .config[SemanticsActions.OnClick].action!!() // its address-book icon
            waitFor { page() is AddressListFragment }
            tap(name)
            waitFor { page() is BatchShipAddRecipientFragment }
            ViewModelProvider(page())[BatchShipAddRecipientViewModel::class.java].run {
                setRecipientAddress("9 Nimman Road")
                confirmRecipient()
            }
            // Each pass ends back on the batch page once a price summary is present.
            waitFor { page() is BatchShipFragment && batch.priceSummaryState.value != null }
        }
        waitFor(50) { false } // the last recipient's pricing starts
        waitFor { batch.loadingState().value != true } // the batch is booked only once nothing is loading
        node(R.string.batch_ship_submit)[SemanticsActions.OnClick].action!!()
        waitFor(1000) { batch.createBookingResult().value != null }
        val batchBooking = backend.store.bookings[batch.createBookingResult().value!!.bookingNo]!!
        // Both parcels carry the weight of 2 that was typed once on the pickup tab.
        assertEquals(listOf(2.0, 2.0), batchBooking.consignmentNos.map { backend.store.parcel(it)!!.weight })
        waitFor { batch.successDialogVisible.value && ShadowDialog.getLatestDialog()?.isShowing == true }
        // The success dialog's texts are read from its own window, which is not part of the page's
        // view tree.
        val success = nodes(ShadowDialog.getLatestDialog().window!!.decorView).mapNotNull { text(it) }
        assertEquals(listOf(R.string.garsalin_success_title, R.string.garsalin_success_booking_message).map(context::getString), success.take(2))
        // The batch activity is taken down before the second batch screen is built.
        batchShip.pause().stop().destroy()
        // Skipped once, the guide stays away from the next batch screen
        val again = Robolectric.buildActivity(ShipActivity::class.java, Intent(context, ShipActivity::class.java).putExtra("ENTER_TYPE", "ENTER_BATCH_SHIP")).setup()
        pages = again.get().supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        waitFor { ViewModelProvider(page())[BatchShipViewModel::class.java].addressBookFlow.value != null }
        assertNull(nodes().firstOrNull { text(it) == context.getString(R.string.guide_skip) })
        again.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the last frame runs, so Compose's main dispatcher is free for the next test
    }

    /** A coupon picked for a recipient being added is priced on the price just fetched for that recipient. */
    @Test
    @Config(application = android.app.Application::class)
    fun aCouponForANewRecipientIsPricedOnItsFetchedPrice() {
        // Two clients for the same member, keApp and garlaNex, both handed to the repository
        // behind the services use case.
        val keApp = SignedIn.keApp(backend, "0890000017")
        val garlaNex = SignedIn.garlaNex(backend, "0890000017")
        // A single active coupon with the current time as its creation time.
        backend.store.member("0890000017")!!.records("coupon") += JsonParser.parseString(
            """{"id":"1","code":"SAVE10","name":"Save 10","status":"ACTIVE","created":${System.currentTimeMillis()}}""").asJsonObject
        val bookings = BookingCreationRepositoryImpl(garlaNex)
        val viewModel = BookingCreationRecipientInfoViewModel(context, LoginPrefs(context), GetBridaNorServicesUseCase(BridaNorRepositoryImpl(keApp, garlaNex)),
            AdditionalServicePrefs(context), RecipientInfoFetcher(bookings), DiscountCouponListFetcher(bookings), CouponPriceFetcher(bookings))
        viewModel.setRecipient(BookingCreationRecipientModel("Malee", "0812345678", "9 Nimman",
            BookingCreationRecipientModel.Address(3, null, "50200", "Chiang Mai", "Suthep", "Mueang"), false, null))
        viewModel.weight = "2"
        viewModel.fetchPrice(7, "0890000017", "2026-12-15", "09:00", "11:00")
        waitFor { viewModel.priceState.value is BookingCreationRecipientInfoViewModel.PriceState.Success }
        viewModel.fetchDiscountCouponList("10500")
        waitFor { viewModel.discountCouponListState.value is BookingCreationRecipientInfoViewModel.DiscountCouponListState.Success }
        // single() needs the fetched list to hold exactly the seeded coupon.
        viewModel.calculateDiscountCouponPrice((viewModel.discountCouponListState.value as BookingCreationRecipientInfoViewModel.DiscountCouponListState.Success).coupons.single())
        waitFor { viewModel.discountCouponPrice.value != null }
        assertEquals(4.5, viewModel.discountCouponPrice.value?.total?.deduction) // 10% of the 45.00 freight
    }

    @Test
    @Config(application = android.app.Application::class)
    fun aPriceReplyWithoutDataPassesItsErrorOn() {
        // An error resource with no data, mapped with an empty list. The result still carries a
        // value with zero recipients, alongside the message.
        val priced = Resource<PickupPriceResponse>(state = "ERROR", message = "Area not served").toRecipientResponse(emptyList())
        assertEquals(listOf("Area not served", "0"), listOf(priced.message, priced.value?.recipients?.size.toString()))
    }

    /**
     * Sleeps 10 ms and drains the main looper on each round where the condition is false, up to
     * times rounds. It returns without failing, and with a condition that is always false it
     * becomes a fixed wait of times rounds.
     */
    private fun waitFor(times: Int = 200, done: () -> Boolean) =
        repeat(times) { if (!done()) Thread.sleep(10).also { shadowOf(Looper.getMainLooper()).idle() } }

    /** Route pickup_request: after the terms, the sender, recipient and summary pages book one pickup, billed to an address picked from the list. */
    @Test
    @Config(application = MainApplication::class)
    fun pickupRequestShowsItsPagesAfterTheTermsAndBooksOne() {
        SignedIn.garlaNex(backend, "0890000036")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION) // the sender page's map asks for them
        // A recipient address with id 7 and a billing address with id 8. The booking is expected
        // to bill id 8 once it is picked.
        backend.store.member("0890000036")!!.records("address") += JsonParser.parseString("""{"id":7,"type":"RECIPIENT","address":{"id":7,
            "postalCode":"50200","province":{"en":"Chiang Mai","th":"Chiang Mai"},"fullAddress":{"en":"Suthep, Chiang Mai","th":"Suthep, Chiang Mai"}}}""").asJsonObject
        backend.store.member("0890000036")!!.records("address") += JsonParser.parseString("""{"id":8,"type":"BILLING","isDefault":false,"profileType":"PERSONAL",
            "personalProfile":{"fullName":"Me One"},"address":{"id":8,"postalCode":"10500","fullAddress":{"en":"1 Silom Road","th":"1 Silom Road"}}}""").asJsonObject
        val activity = Robolectric.buildActivity(BookingCreationActivity::class.java).setup().get()
        val pages = activity.supportFragmentManager.findFragmentById(R.id.hostContainer) as NavHostFragment
        fun current() = pages.childFragmentManager.primaryNavigationFragment
        fun page() = current()!!
        fun <V : View> view(id: Int) = page().requireView().findViewById<V>(id)!!
        // Advances the main looper's clock one second, so that posted work and work delayed up to
        // a second runs.
        fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        fun tap(id: Int) = view<View>(id).performClick().also { idle() }
        // Calls settle with the condition, then advances looper time by three more seconds.
        fun settle(done: () -> Boolean) = SignedIn.settle(done).also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)) }
        // Matches a node whose first text starts with the label rather than equalling it. Unlike
        // nodes() in the other tests, it does not force a measure first.
        fun composeNode(label: String) = (generateSequence(page().requireView()) { (it as? ViewGroup)?.getChildAt(0) }.first { it is RootForTest } as RootForTest)
            .semanticsOwner.getAllSemanticsNodes(true).first { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.startsWith(label) == true }.config
        fun click(label: Int) = composeNode(activity.getString(label))[SemanticsActions.OnClick].action!!().also { idle() }
        // Waits until the list has at least one child, then taps its first row and idles.
        fun pickFirst(list: Int) = settle { (page().view?.findViewById<ViewGroup>(list)?.childCount ?: 0) > 0 }.also { view<ViewGroup>(list).getChildAt(0).performClick(); idle() }

        // The terms page's script ticks the booking's terms; accepting them opens the sender page
        settle { activity.supportFragmentManager.findFragmentByTag(TermAndConditionDialog::class.java.simpleName)?.view != null }
        val terms = activity.supportFragmentManager.findFragmentByTag(TermAndConditionDialog::class.java.simpleName) as DialogFragment
        (shadowOf(terms.requireView().findViewById<WebView>(R.id.webView)).getJavascriptInterface("android") as TermAndConditionDialog.JsBridge)
            .postMessage("""[{"id":"PICKUP_REQUEST_FIRST_MILE","value":true,"required":true}]""")
        // The bridge message ticks the required first-mile term, and the accept button is tapped
        // after the posted work has run.
        shadowOf(Looper.getMainLooper()).idle()
        terms.requireView().findViewById<View>(R.id.btnAccept).performClick()
        settle { current() is BookingCreationSenderInfoFragment }
        // Sender: the pickup point under the map, its street typed in, and a pickup time from the offered slots
        tap(R.id.filterButton)
        settle { view<View>(R.id.actionButton).isEnabled }
        tap(R.id.actionButton)
        // The street is typed into the view whose id is passwordInput.
        view<TextView>(R.id.passwordInput).text = "99/1 Silom Road"
        tap(R.id.submitButton)
        settle { current() is BookingCreationSenderInfoFragment }
        tap(R.id.searchInput)
        settle { page().childFragmentManager.findFragmentByTag("SelectTimePeriodBottomSheetDialog") != null }
        val slots = page().childFragmentManager.findFragmentByTag("SelectTimePeriodBottomSheetDialog")!!.requireView()
        // Picks the second entry in the date list and, after idling, the first time in the periods
        // list.
        slots.findViewById<ViewGroup>(R.id.mainList).getChildAt(1).performClick()
        idle() // the periods list shows the picked date's slots before one is tapped
        slots.findViewById<ViewGroup>(R.id.secondaryList).getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        tap(R.id.confirmButton)
        settle { current() is BookingCreationRecipientListFragment }
        // One recipient: name, address and an area picked from the list, then the item type, a parcel and a weight
        tap(R.id.headerText)
        click(R.string.recipient_info_recipient)
        // The name goes into phoneInput and the address into nameInput, as the layout's ids stand.
        view<TextView>(R.id.phoneInput).text = "Malee"
        view<TextView>(R.id.nameInput).text = "9 Nimman Road"
        tap(R.id.notesInput)
        pickFirst(R.id.resultsList)
        settle { page().view?.findViewById<View>(R.id.notesInput) != null }
        DataBindingUtil.getBinding<FormBaseBinding>(page().requireView())!!.addressInput.setText("0812345678") // the phone field
        tap(R.id.actionButton)
        click(R.string.recipient_info_item_type)
        pickFirst(R.id.recyclerView)
        click(R.string.recipient_info_parcel)
        pickFirst(R.id.recyclerView)
        composeNode(activity.getString(R.string.recipient_info_weight))[SemanticsActions.SetText].action!!(AnnotatedString("2"))
        click(R.string.recipient_info_save)
        settle { current() is BookingCreationRecipientListFragment }
        val list = DataBindingUtil.getBinding<RecipientsBaseBinding>(page().requireView())!!
        settle { list.seventhRowLayout.isShown } // priced: the sender, who pays, owes the row's price
        // A total of 45.00 for the one recipient.
        assertEquals(activity.getString(R.string.recipient_list_total_price, "45.00"), list.phoneLabel.text.toString())
        tap(R.id.actionButton)
        // Summary: nothing is booked until a billing address is picked (the sender pays) and the terms of carriage are ticked
        settle { current() is BookingCreationSummaryFragment }
        fun summary() = DataBindingUtil.getBinding<DetailLayoutBinding>(page().requireView())!!
        settle { summary().firstPanel.isShown } // the sender's billing card, once the billing addresses are in
        // The billing card is shown while rootLayout is not.
        assertEquals(listOf(true, false), listOf(summary().firstPanel.isShown, summary().rootLayout.isShown))
        // Collects the discount and date texts with their visibility, plus whether the action
        // button is enabled.
        fun price() = summary().run { listOf(discountText.isShown, discountText.text.toString(), dateText.isShown, dateText.text.toString(), actionButton.isEnabled) }
        tap(R.id.logoImage) // the price's breakdown opens
        // Before a billing address is picked both prices show ฿45.00 and the button stays enabled,
        // so the missing address is reported on tap rather than by disabling the button.
        assertEquals(listOf(true, "฿45.00", true, "฿45.00", true), price())
        tap(R.id.actionButton) // the sender pays, so a billing address is needed
        assertEquals(true to activity.getString(R.string.billingAddressRequired), summary().headlineText.run { isShown to text.toString() })
        tap(R.id.firstPanel)
        settle { (page().view?.findViewById<ViewGroup>(R.id.listRecycler)?.childCount ?: 0) > 0 }
        view<ViewGroup>(R.id.listRecycler).getChildAt(0).findViewById<View>(R.id.swipeIcon).performClick() // the row's pick control
        settle { current() is BookingCreationSummaryFragment }
        // The picked entry fills the card with its name and with its full address followed by its
        // postal code.
        assertEquals(listOf(false, "Me One", "1 Silom Road 10500"), summary().run { listOf(headlineText.isShown, valueText.text.toString(), firstLabel.tvDescription.text.toString().takeIf { firstLabel.tvDescription.isShown }) })
        assertEquals(listOf(true, "฿45.00", true, "฿45.00", true), price())
        tap(R.id.actionButton)
        // With the terms unticked, the tap sets the terms error instead of booking.
        assertEquals(true, ViewModelProvider(page())[BookingCreationSummaryViewModel::class.java].termsErrorLive.value)
        tap(R.id.checkBox)
        tap(R.id.actionButton)
        settle { current() is BookingCreationSuccessFragment }

        // The member's only booking, found by owner id.
        val booking = backend.store.bookings.values.single { it.ownerId == backend.store.member("0890000036")!!.id }
        assertEquals(booking.bookingNo to false, view<TextView>(R.id.messageText).text to view<View>(R.id.dialogContent).isShown) // no campaign: its block stays hidden
        val parcel = backend.store.parcel(booking.consignmentNos.single())!!
        // The postcode 10330 comes from the area picked from the results list.
        assertEquals("Malee" to "10330", parcel.recipient.get("name").asString to parcel.recipient.get("postcode").asString)
        assertEquals(2.0, parcel.weight, 0.0)
        // Billed to address id 8, the entry picked on the summary page.
        assertEquals(8, booking.request.getAsJsonObject("billing").get("id").asInt)
    }
}
