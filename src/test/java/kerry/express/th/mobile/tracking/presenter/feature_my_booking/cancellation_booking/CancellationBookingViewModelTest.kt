/*
 * Exercises booking cancellation and the booking screens against a locally launched backend whose
 * in-memory store the tests fill and then inspect. The first test drives the cancellation view
 * model directly and waits on its LiveData with settle; the others build real activities, or the
 * whole app through startToHost and startToMain, and click their views. The field initializers
 * launch the backend, sign member 0890000005 in and build one repository shared by both use cases,
 * so each booking a test adds belongs to that member. Outcomes are checked on the store's Booking
 * objects, which the backend changes in place.
 */
package kerry.express.th.mobile.tracking.presenter.feature_my_booking.cancellation_booking

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import app.binding3.ActivityBookingDetailBinding
import app.binding3.CancellationBookingBinding
import app.binding3.FormLayoutBinding
import app.binding3.ItemActionsBinding
import app.booking.usecase.DeleteBookingUseCase
import app.shared.presentation.common.dialog.ErrorDialog
import com.github.barteksc.pdfviewer.PDFView
import app.booking.usecase.GetCancelReasonUseCase
import app.navigation.navigation_route.BookingDirections
import backend.Booking
import backend.BackendServer
import backend.SignedIn
import co.th.data.repositoriesImp.pickup_request.booking.BookingRepositoryImpl
import co.th.domain.entities.my_booking.delete.DeleteBookingRequestModel
import booking.list2.BookingListPresenterImpl
import booking.list2.BookingListView
import com.google.gson.JsonObject
import dialog2.PrinterChooser
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.billing.billinglist.Billing
import kerry.express.th.mobile.tracking.api.pojo.garlanex.mybooking.getbooking.GetBookingGarlaNexResponse
import kerry.express.th.mobile.tracking.application.MainApplication
import kerry.express.th.mobile.tracking.hostOf
import kerry.express.th.mobile.tracking.startToHost
import kerry.express.th.mobile.tracking.startToMain
import kerry.express.th.mobile.tracking.ui.garlanex.booking.bookingdetail.BookingDetailActivity
import kerry.express.th.mobile.tracking.ui.garlanex.booking.bookingreceipt.BookingReceiptActivity
import kerry.express.th.mobile.tracking.ui.garlanex.booking.bookingreceipt.edit.EditReceiptActivity
import kerry.express.th.mobile.tracking.ui.garlanex.booking.bookingreceipt.temporaryreceipt.DialogUpdateReceipt
import kerry.express.th.mobile.tracking.ui.garlanex.booking.bookingreceipt.temporaryreceipt.TemporaryReceiptActivity
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The booking list shows the member's bookings with their packages and price, a detail opens its receipt, printing from a row finds no printer; the cancel sheet lists the reasons and cancels a pending booking of the signed-in member; a cancelled one is refused. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CancellationBookingViewModelTest {

    private val backend = BackendServer.launch()
    private val repository = BookingRepositoryImpl(SignedIn.garlaNex(backend, "0890000005"))
    /**
     * Both use cases share one repository, so loading reasons and cancelling go through the same
     * signed-in session.
     */
    private val viewModel = CancellationBookingViewModel(GetCancelReasonUseCase(repository), DeleteBookingUseCase(repository))

    /**
     * Polls up to 200 times at 10 ms, idling the main looper each time; it returns quietly on
     * timeout, so the assertion after it is what fails.
     */
    private fun settle(done: () -> Boolean) = repeat(200) { if (!done()) Thread.sleep(10).also { shadowOf(Looper.getMainLooper()).idle() } }

    @Test
    fun aPendingBookingIsCancelledOnceWithTheChosenReason() {
        val member = backend.store.member("0890000005")!!
        // The number is BK plus the store's next id, so it does not clash with other bookings in
        // the store.
        val booking = Booking("BK" + backend.store.nextId(), member.id, JsonObject(), System.currentTimeMillis())
        // Keyed by booking number, the key the cancel request below carries.
        backend.store.bookings[booking.bookingNo] = booking

        viewModel.getCancelBookReasons()
        settle { viewModel.cancelBookingReasons.value != null }
        // The reasons must arrive before a cancellation is sent.
        assertNotNull(viewModel.cancelBookingReasons.value)

        // The request carries the booking number, the reason id "1" and the reason's text.
        viewModel.cancelBookReasons(DeleteBookingRequestModel(booking.bookingNo, "1", "Changed my mind"))
        settle { viewModel.deleteBookingResult.value != null }
        // The store's own Booking object is read, so the backend's change is seen directly.
        assertEquals("CANCELLED", booking.status)
        assertEquals("Changed my mind", booking.cancelReason)

        // A second cancel of the already cancelled booking.
        viewModel.cancelBookReasons(DeleteBookingRequestModel(booking.bookingNo, "1", "Again"))
        // The refusal surfaces on the error LiveData rather than as a delete result.
        settle { viewModel.error.value != null }
        // The first reason still stands, so the refused request changed nothing.
        assertEquals("Changed my mind", booking.cancelReason)
    }

    @Test
    @Config(application = MainApplication::class)
    fun bookingsAreListedUnderTheirTabAndOneOpensItsReceiptAndPrintingFindsNoPrinter() {
        val member = backend.store.member("0890000005")!!
        // BK1 gets one parcel and a price of 40.0, BK2 two parcels and 80.0; each creation time is
        // offset by n ms, so BK2 is the newer.
        for (n in 1..2) backend.store.bookings["BK$n"] = Booking("BK$n", member.id, JsonObject(), System.currentTimeMillis() + n).apply {
            repeat(n) { consignmentNos += backend.store.addParcel(member, JsonObject(), JsonObject()).consignmentNo; price += 40.0 }
        }
        var list: GetBookingGarlaNexResponse? = null
        // A stub view in which only showBookingDetail records anything; the other callbacks are
        // ignored.
        BookingListPresenterImpl().apply {
            attachView(object : BookingListView {
                override fun getContext() = RuntimeEnvironment.getApplication()
                override fun showLoading() {}
                override fun hideLoading() {}
                override fun dismissDialog() {}
                override fun showBookings(response: GetBookingGarlaNexResponse?) {}
                override fun showBookingDetail(response: GetBookingGarlaNexResponse) { list = response }
                override fun showLoadError() {}
                override fun showEmpty() {}
                override fun showReceipt(receiptUrl: String, isTemp: Boolean) {}
            })
            // The result of this ongoing-type load arrives through showBookingDetail.
            loadBookings(1, app.shared.constants.BookingType.ON_GOING.type, true)
        }
        settle { list != null }
        // Newest first, BK2 with two packages ahead of BK1 with one, matching the timestamps set
        // above.
        assertEquals(listOf("BK2" to 2, "BK1" to 1), list!!.result!!.map { it.bookingNo to it.totalPackageAmount })

        // The first result is BK2, passed to the detail screen as the booking extra.
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), BookingDetailActivity::class.java).putExtra("booking", list!!.result!!.first())
        val detail = Robolectric.buildActivity(BookingDetailActivity::class.java, intent).setup().get()
        // Binds to the root of the activity's content to reach its views by name.
        val views = ActivityBookingDetailBinding.bind(detail.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        assertEquals("2 packages", views.textViewPackageAmount.text.toString())
        views.buttonReceipt.performClick()
        // Waits until the receipt button has started an activity.
        settle { shadowOf(detail).peekNextStartedActivity() != null }
        val receipt = shadowOf(detail).nextStartedActivity
        assertEquals(BookingReceiptActivity::class.java.name, receipt.component!!.className)
        // The receipt URL points at BK2.
        assertEquals(true, receipt.getStringExtra("receiptURL")!!.endsWith("/receipt/BK2"))
        // The receipt's one page shows, with no error, and Share hands on the downloaded PDF
        val shown = Robolectric.buildActivity(BookingReceiptActivity::class.java, receipt).setup().get()
        // Waits until the downloaded PDF has been loaded into the viewer.
        settle { shown.findViewById<PDFView>(R.id.pdfView).pageCount > 0 }
        // One page shown, the view with id included hidden, and no ErrorDialog fragment present.
        assertEquals(listOf(1, View.GONE, null), listOf(shown.findViewById<PDFView>(R.id.pdfView).pageCount, shown.findViewById<View>(R.id.included).visibility,
            shown.supportFragmentManager.findFragmentByTag(ErrorDialog::class.simpleName)))
        shown.findViewById<View>(R.id.button).performClick()
        // The share goes through a chooser intent whose EXTRA_INTENT holds the original intent,
        // and the PDF's URI is that intent's EXTRA_STREAM.
        val shared = shadowOf(shown).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The downloaded file sits in the activity's external documents folder under the name the
        // activity exposes.
        val pdf = File(shown.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), shown.pdfFileName).readText()
        // 80.00 is BK2's two prices of 40.0 summed.
        assertTrue(shared.path!!.endsWith("/${shown.pdfFileName}") && pdf.startsWith("%PDF") && "BK2" in pdf && "Total 80.00 Baht" in pdf)

        // Print from a row of the list screen, Bluetooth on: the Lanlavo printer is not activated and none answers.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        // Bluetooth is switched on so printing proceeds as far as looking for a printer.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        val host = startToHost()
        // Moves the tab container to the booking list.
        host.childFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().navController.navigate(BookingDirections.Booking.route)
        val main = host.requireActivity()
        // Waits until a list row's second action icon exists.
        settle { main.findViewById<View>(R.id.imageSecond) != null }
        main.findViewById<View>(R.id.imageSecond).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // getOrCreateInstance returns the chooser the row opened; !! fails if no bottom sheet was
        // created.
        val chooser = PrinterChooser.getOrCreateInstance().getBottomSheetDialog()!!
        assertTrue(chooser.isShowing)
        (chooser.findViewById<View>(R.id.txt_lanlavo)!!.parent as View).performClick()
        chooser.findViewById<View>(R.id.btn_confirm)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Looked up by its tag; the cast fails if no dialog was added under it.
        val notFound = main.supportFragmentManager.findFragmentByTag("DialogPrinterNotFound") as DialogFragment
        assertTrue(notFound.dialog!!.isShowing)
        // The message is the first child of the dialog's root view.
        assertEquals("Printer not found", ((notFound.requireView() as ViewGroup).getChildAt(0) as TextView).text.toString())
    }

    @Test
    @Config(application = MainApplication::class)
    fun anUpdatedReceiptKeepsItsEditScreenThroughARotationAndTheRestoredDialogCloses() {
        // BK1 must belong to the signed-in member.
        backend.store.bookings["BK1"] = Booking("BK1", backend.store.member("0890000005")!!.id, JsonObject(), System.currentTimeMillis())
        // The temporary receipt with the extras that the list's edit puts (the stand-in's bookings carry no billing, which this screen needs)
        val receipt = Robolectric.buildActivity(TemporaryReceiptActivity::class.java, Intent(RuntimeEnvironment.getApplication(), TemporaryReceiptActivity::class.java)
            .putExtra("booking_no", "BK1").putExtra("estimatedate", SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis() + 86_400_000)))
            .putExtra("billing", Billing(taxType = "TXID", taxID = "0105500000001", branchCode = "00000"))).setup().get()
        // The primary action of the receipt screen starts the edit screen.
        DataBindingUtil.getBinding<ItemActionsBinding>(receipt.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.primaryButton.performClick()
        // The edit screen is built from the intent the receipt screen started, so it gets the same
        // extras.
        val edit = Robolectric.buildActivity(EditReceiptActivity::class.java, shadowOf(receipt).nextStartedActivity).setup()
        val form = DataBindingUtil.getBinding<FormLayoutBinding>(edit.get().findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        // Name, then the address in the field named emailInput and the zip code in codeInput.
        form.nameInput.setText("Acme Co")
        form.emailInput.setText("1 Main Road")
        form.codeInput.setText("10110")
        form.submitButton.performClick()
        // Waits until submitting has added the update dialog under its tag.
        settle { edit.get().supportFragmentManager.findFragmentByTag("dialogrupdate") != null }
        assertTrue((edit.get().supportFragmentManager.findFragmentByTag("dialogrupdate") as DialogUpdateReceipt).dialog!!.isShowing)

        // A rotation with the dialog up: the screen comes back, and the restored dialog, its listener lost, closes
        val again = edit.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The screen is not finishing, and no dialog remains under the tag.
        assertEquals(listOf(false, null), listOf(again.isFinishing, again.supportFragmentManager.findFragmentByTag("dialogrupdate")))
    }

    @Test
    @Config(application = MainApplication::class)
    fun aCancelSheetThatATurnOfThePhoneRestoresStillCancelsItsBooking() {
        // The test keeps this object to read its status after the cancel.
        val booking = Booking("BK1", backend.store.member("0890000005")!!.id, JsonObject(), System.currentTimeMillis())
        backend.store.bookings["BK1"] = booking
        val main = startToMain()
        // hostOf waits for the host before its tab container navigates to the booking list.
        hostOf(main).childFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().navController.navigate(BookingDirections.Booking.route)
        settle { main.get().findViewById<View>(R.id.imageFirst) != null }
        main.get().findViewById<View>(R.id.imageFirst).performClick() // the row's cancel
        // Lets the cancel sheet open before the activity is recreated.
        shadowOf(Looper.getMainLooper()).idle()

        // A rotation with the sheet up: the restored sheet still names its booking and cancels it with the reason picked
        main.recreate()
        // Searches depth first through every fragment and its children, returning the first cancel
        // sheet at any level.
        fun sheet(fm: FragmentManager): CancellationBookingFragment? = fm.fragments.firstNotNullOfOrNull { it as? CancellationBookingFragment ?: sheet(it.childFragmentManager) }
        val reasons = ArrayList<View>()
        // apply returns the view, so the condition holds only once the restored sheet has a view
        // and a view showing Wrong address has been collected.
        settle { sheet(main.get().supportFragmentManager)?.view?.apply { findViewsWithText(reasons, "Wrong address", View.FIND_VIEWS_WITH_TEXT) } != null && reasons.isNotEmpty() }
        // Read after the recreation, so this is the restored sheet, not the one the row opened.
        val restored = sheet(main.get().supportFragmentManager)!!
        val views = DataBindingUtil.getBinding<CancellationBookingBinding>(restored.requireView())!!
        // The restored sheet still names its booking on the action button.
        assertEquals("Cancel booking BK1", views.actionButton.text.toString())
        // Picks the Wrong address reason before cancelling.
        reasons.single().performClick()
        views.actionButton.performClick()
        // Lets the confirmation dialog open in the sheet's child fragment manager.
        shadowOf(Looper.getMainLooper()).idle()
        (restored.childFragmentManager.findFragmentByTag("TwoButtonDialogFragment") as DialogFragment).requireView().findViewById<View>(R.id.positiveButton).performClick()
        // Waits until the backend has changed the store's booking.
        settle { booking.status == "CANCELLED" }
        // Here the stored reason is the id "1" of the reason picked.
        assertEquals(listOf("CANCELLED", "1"), listOf(booking.status, booking.cancelReason))
    }
}
