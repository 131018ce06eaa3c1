/*
 * Checks notification detail loading both through the view model alone and through the whole app
 * against an in-process backend. The first test builds the view model over a repository on a
 * signed-in remote and calls it directly. The second goes from the home's bell through the
 * notification list into the detail activities. Each step clicks a view, then builds the activity
 * it started from the intent Robolectric recorded. The settle helper polls up to 200 rounds of 10
 * ms with main-looper idles and ends without failing, leaving that to the assertions.
 */
package kerry.express.th.mobile.tracking.presenter.feature_notification

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.profile2.LoginPrefs
import app.shared.presentation.common.dialog.ErrorDialog
import com.github.barteksc.pdfviewer.PDFView
import com.google.gson.JsonParser
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.application.MainApplication
import kerry.express.th.mobile.tracking.presenter.feature_shake_hand.e_receipt.EReceiptActivity
import kerry.express.th.mobile.tracking.presenter.feature_shake_hand.notification.etax.invoice.ETaxInvoiceActivity
import kerry.express.th.mobile.tracking.startToHost
import kerry.express.th.mobile.tracking.ui.garlanex.booking.bookingreceipt.BookingReceiptActivity
import kerry.express.th.mobile.tracking.ui.webview.basic.WebViewBasicActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import backend.BackendServer
import backend.SignedIn
import co.th.data.repositoriesImp.NotificationRepositoryImpl
import notification.detail.NotificationDetailFetcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Opening a notification shows its text and marks it read; another member's notification is not shown; a booking's notices open its receipt and tax invoice. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NotificationDetailViewModelTest {

    /**
     * A backend per test instance, so stores, members and bookings never carry over between tests.
     */
    private val backend = BackendServer.launch()

    private fun settle(done: () -> Boolean) = repeat(200) { if (!done()) Thread.sleep(10).also { shadowOf(Looper.getMainLooper()).idle() } }

    @Test
    fun aNotificationOpensWithItsTextAndIsMarkedRead() {
        val remote = SignedIn.garlaNex(backend, "0890000006")
        val member = backend.store.member("0890000006")!!
        // One notice for this member and one for another member, so noticesOf(member).single()
        // finds exactly the member's own.
        backend.store.notify(member.id, "ANNOUNCEMENT", "Holiday hours", "Branches close at noon", null)
        backend.store.notify(backend.store.memberOrNew("0890000007").id, "ANNOUNCEMENT", "Not yours", "Someone else's", null)
        val mine = backend.store.noticesOf(member).single()
        val viewModel = NotificationDetailViewModel(NotificationDetailFetcher(NotificationRepositoryImpl(remote)))

        // The id goes in as text along with the notice's type.
        viewModel.getNotificationDetail(mine.id.toString(), mine.type)
        settle { viewModel.notificationDetail.value != null }
        assertEquals("Branches close at noon", viewModel.notificationDetail.value!!.message.en)
        // Reading the detail sets the read flag on the store's own notice object.
        assertTrue(mine.read)

        val others = backend.store.noticesOf(backend.store.member("0890000007")!!).single()
        // Asking for another member's notice ends in an error, not a detail; the backend answers
        // 404.
        viewModel.getNotificationDetail(others.id.toString(), others.type)
        settle { viewModel.error.value != null }
        assertEquals(404, viewModel.error.value!!.code)
    }

    /**
     * isShown is true only when the view and all its ancestors are visible, so hidden texts are
     * left out.
     */
    private fun texts(activity: Activity): List<String> = views(activity.window.decorView).mapNotNull { (it as? TextView)?.takeIf { v -> v.isShown }?.text?.toString() }.toList()
    /**
     * Lazy pre-order walk of a view and its descendants.
     */
    private fun views(view: View): Sequence<View> =
        sequenceOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().flatMap { views(group.getChildAt(it)) } } ?: emptySequence())

    /**
     * From the home's bell: a new booking's notice opens as a plain notice; once a courier picked its parcels up, the booking's
     * notice opens its e-receipt (the booking's rows, payment and courier), whose button opens the booking's receipt; a member
     * with e-tax billing information gets the tax invoice's notice, which opens the invoice with its date, and its buttons
     * open the invoice and the e-tax portal.
     */
    @Test
    @Config(application = MainApplication::class)
    fun aPickedUpBookingsNoticesOpenItsEReceiptAndItsTaxInvoice() {
        SignedIn.garlaNex(backend, "0890000043")
        // The stored login flag is set next to the backend session so the app starts as logged in.
        LoginPrefs(RuntimeEnvironment.getApplication()).login = true
        val member = backend.store.member("0890000043")!!
        // A billing record gives the member the e-tax billing information that makes a tax invoice
        // notice appear.
        member.records("billing") += JsonParser.parseString("""{"name":"Me One","taxType":"TXID","taxID":"0105551234567","email":"me@example.com"}""").asJsonObject
        // The booking is created over HTTP with the member's session token; its two details with
        // weights 1 and 2 make the "2 parcel(s)" in the notices, and close frees the response.
        OkHttpClient().newCall(Request.Builder().url("${backend.url}/garlanex-api/v1/Booking/Create").header("Authorization", "Bearer ${backend.store.session(member)["accessToken"]}")
            .post("""{"price":{"paymentType":"CASH"},"bookingDetails":[{"weight":1},{"weight":2}]}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        val booking = backend.store.bookings.values.single { it.ownerId == member.id }
        val no = booking.bookingNo
        val host = startToHost()
        // Set again by every bell press, so open always reads the newest list.
        lateinit var list: Activity
        fun bell() {
            host.requireView().findViewById<View>(R.id.backImage).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The list activity is built from the intent the bell click started.
            list = Robolectric.buildActivity(NotificationListActivity::class.java, shadowOf(host.requireActivity()).nextStartedActivity).setup().get()
        }
        fun open(text: String): Activity {
            settle { text in texts(list) }
            // Walks from the matching text view up its parents to the first with a click listener;
            // first throws if no ancestor has one.
            generateSequence(views(list.window.decorView).first { (it as? TextView)?.text == text }) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
            val intent = shadowOf(list).nextStartedActivity
            // The started activity is built by the class name in its intent, so the test sees
            // whichever detail screen the notice chose.
            return Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
        }

        bell() // the new booking's notice, sent before any courier, opens as a plain notice
        assertTrue(open("Pickup booked (ship_now) for 2 parcel(s)") is NotificationDetailActivity)
        // A courier and a pickup event on each of the booking's parcels turn the booking into a
        // picked-up one.
        booking.consignmentNos.forEach { backend.store.parcel(it)!!.courier = "KF0012345"; backend.store.addEvent(backend.store.parcel(it)!!, "100", "Picked up by courier", "") } // the hand-over
        bell()
        val receipt = open("Picked up: 2 parcel(s)")
        settle { "KF0012345" in texts(receipt) }
        assertTrue(receipt is EReceiptActivity && texts(receipt).containsAll(listOf(no, "2", "KF0012345", "฿80.00")))
        assertTrue("Cash" in texts(receipt) || "เงินสด" in texts(receipt)) // the app's language
        receipt.findViewById<View>(R.id.primaryButton_176).performClick() // its receipt, final once picked up
        // peek leaves the intent queued so the next line can still take it.
        settle { shadowOf(receipt).peekNextStartedActivity() != null }
        val opened = shadowOf(receipt).nextStartedActivity
        assertEquals(BookingReceiptActivity::class.java.name, opened.component!!.className)
        // isTemp defaults to true here, so the check passes only when the receipt explicitly sends
        // false.
        assertTrue(opened.getStringExtra("receiptURL")!!.endsWith("/receipt/$no") && !opened.getBooleanExtra("isTemp", true))
        val shown = Robolectric.buildActivity(BookingReceiptActivity::class.java, opened).setup().get()
        // Page count stays 0 until the PDF loads.
        settle { shown.findViewById<PDFView>(R.id.pdfView).pageCount > 0 }
        assertEquals(1 to null, shown.findViewById<PDFView>(R.id.pdfView).pageCount to shown.supportFragmentManager.findFragmentByTag(ErrorDialog::class.simpleName))

        // The invoice notice is opened from the list of the second bell press.
        val invoice = open("Tax invoice $no")
        // A day of one or two digits, a month as one word, and a four-digit year.
        val date = Regex("\\d{1,2} \\S+ \\d{4}") // the invoice's
        settle { texts(invoice).any { date.matches(it) } }
        assertTrue(invoice is ETaxInvoiceActivity && texts(invoice).any { date.matches(it) })
        invoice.findViewById<View>(R.id.buttonPrimary).performClick()
        settle { shadowOf(invoice).peekNextStartedActivity() != null }
        assertTrue(shadowOf(invoice).nextStartedActivity.getStringExtra("receiptURL")!!.endsWith("/receipt/$no"))
        invoice.findViewById<View>(R.id.buttonSecondary).performClick()
        settle { shadowOf(invoice).peekNextStartedActivity() != null }
        // The secondary button opens a plain web view activity.
        assertEquals(WebViewBasicActivity::class.java.name, shadowOf(invoice).nextStartedActivity.component!!.className)
    }
}
