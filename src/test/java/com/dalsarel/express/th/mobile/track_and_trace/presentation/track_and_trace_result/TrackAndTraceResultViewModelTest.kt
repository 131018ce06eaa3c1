/*
 * Tracks parcels end to end against BackendServer. The first and last tests build
 * TrackAndTraceRepositoryImpl by hand, from a database-backed local source and the KF API remote,
 * and call view models directly. The others start TrackAndTraceActivity under MainApplication and
 * drive its screens through views, dialogs and navigation. Parcels are seeded in the backend store
 * with a sender and a recipient, and delivery to a named person gives them a POD status. settle
 * advances the main looper clock between polls, so network replies, debounced input and dialogs
 * have appeared before the asserts.
 */
package com.dalsarel.express.th.mobile.track_and_trace.presentation.track_and_trace_result

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.database.TrackingDatabaseProvider
import app.database.TrackingDatabaseFactory
import app.network.api.ApiClientFactory
import app.tracking.adapter.TrackingDetailAdapter
import app.tracking5.GetTrackAndTraceResultUseCase
import app.tracking5.TrackAndTraceListUseCase
import backend.BackendServer
import com.dalsarel.express.th.mobile.track_and_trace.data.data_sources.local.TrackAndTraceLocalImpl
import com.dalsarel.express.th.mobile.track_and_trace.data.data_sources.remote.TrackAndTraceRemoteImpl
import com.dalsarel.express.th.mobile.track_and_trace.data.repositoriesImpl.TrackAndTraceRepositoryImpl
import co.th.domain.entities.track_and_trace.TrackAndTraceResponseModel
import com.dalsarel.express.th.mobile.track_and_trace.presentation.TrackAndTraceActivity
import com.dalsarel.express.th.mobile.track_and_trace.presentation.track_trace_return.TrackAndTraceReturnViewModel
import com.dalsarel.express.th.mobile.track_and_trace.presentation.view_proof_of_delivery.dialog.VerifyIdentityDialog
import com.dalsarel.express.th.mobile.track_and_trace.share.common_ui.dialog.specifically.FoundCopiedBottomSheetDialog
import com.google.gson.JsonObject
import java.time.Duration
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.application.MainApplication
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.converter.gson.GsonConverterFactory
import track.adapter.TrackingListAdapter
import trackingdao.TrackingDaoFactory
import trackingdao.TrackingDaoModule

/** Parcels are tracked over the track-and-trace API, wired as the component wires it, up to a delivered parcel's proof of delivery. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TrackAndTraceResultViewModelTest {

    private val backend = BackendServer.launch()

    /**
     * A sender or recipient as the backend store takes it: name, province and mobile number.
     */
    private fun party(name: String, province: String, mobile: String) =
        JsonObject().apply { addProperty("name", name); addProperty("province", province); addProperty("mobile", mobile) }

    /**
     * Polls 300 times while done is false. Each round sleeps 10 ms for the server thread and moves
     * the main looper clock on by 50 ms, so delayed posts also run.
     */
    private fun settle(done: () -> Boolean) = repeat(300) { if (!done()) Thread.sleep(10).also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) } }

    @Test
    fun numbersSearchedTogetherAreTrackedInOrderAndAnUnknownOneIsNotFound() {
        val shipped = backend.store.addParcel(null, party("Somchai", "Bangkok", "0811111111"), party("Malee", "Chiang Mai", "0822222222"))
        val delivered = backend.store.addParcel(null, party("Anan", "Phuket", "0833333333"), party("Chai", "Krabi", "0844444444"))
        // After delivery the second parcel reports POD as its current status, with 045 as the one
        // before, as the asserts below expect.
        backend.store.deliver(delivered, "Chai")
        val database = TrackingDatabaseFactory.buildDatabase(TrackingDatabaseProvider(), RuntimeEnvironment.getApplication())
        val repository = TrackAndTraceRepositoryImpl(
            TrackAndTraceLocalImpl(TrackingDaoFactory.provideDao(TrackingDaoModule(), database)),
            TrackAndTraceRemoteImpl(ApiClientFactory().createKfApi(OkHttpClient(), GsonConverterFactory.create()))
        )

        // The unknown KEX000000 sits between two real numbers, to show that order is kept and a
        // miss is marked in its own place.
        val numbers = "${shipped.consignmentNo},KEX000000,${delivered.consignmentNo}"
        // The comma-separated numbers reach the view model under the data key, as a navigation
        // argument would.
        val viewModel = TrackAndTraceResultViewModel(TrackAndTraceListUseCase(repository), SavedStateHandle(mapOf("data" to numbers)))
        settle { viewModel.resultList.value != null }

        // Each result becomes one display row; the unknown number's row has isNotFound set and no
        // sender or status codes.
        val items = viewModel.toDisplayItems(viewModel.resultList.value!!)
        assertEquals(numbers.split(","), items.map { it.consignmentNo })
        assertEquals(listOf(false, true, false), items.map { it.isNotFound })
        assertEquals(listOf("Somchai", null, "Anan"), items.map { it.senderName })
        assertEquals(listOf("010", null, "POD"), items.map { it.statusCodeCurrent })
        assertEquals("045", items[2].statusCodeBefore)
        // loading must drop back to false once the whole batch has been answered.
        assertEquals(false, viewModel.loading.value)
    }

    @Test
    @Config(application = MainApplication::class)
    fun aDeliveredParcelOpensItsProofOfDeliveryAndAnUnknownNumberShowsNotFound() {
        val parcel = backend.store.addParcel(null, party("Somchai", "Bangkok", "0811111111"), party("Malee", "Chiang Mai", "0822222222"))
        backend.store.deliver(parcel, "Malee")
        // The track route without a number opens the search screen; one number and Track open its detail.
        val search = Robolectric.buildActivity(TrackAndTraceActivity::class.java, Intent()).setup().get()
        // The nav host holds the pages; the later steps read its child fragments and current
        // destination.
        val host = search.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
        // Numbers typed with a separator become chips, the last on top; a quick second tap on a chip's remove icon, while its row leaves, does nothing.
        search.findViewById<EditText>(R.id.pageInputEditText).setText("KEX1111111,KEX2222222,")
        // Idling lets the input watcher turn both typed numbers into chips.
        shadowOf(Looper.getMainLooper()).idle()
        val chips = search.findViewById<RecyclerView>(R.id.pageGridView)
        // Position 0 holds KEX2222222, because the last chip added is on top.
        val remove = chips.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.imageLeft)
        remove.performClick()
        // The second tap arrives while the first row is still leaving and must not remove
        // KEX1111111 as well.
        remove.performClick()
        assertEquals(listOf("KEX1111111"), (chips.adapter as TrackingListAdapter).items.map { it.number })
        shadowOf(Looper.getMainLooper()).idle()
        // Clears the last chip, so only the parcel number typed next is tracked.
        chips.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.imageLeft).performClick()
        search.findViewById<EditText>(R.id.pageInputEditText).setText(parcel.consignmentNo)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the Track button's safe-click guard lets no tap through in the first second after boot
        search.findViewById<View>(R.id.pageActionButton).performClick()
        // Waits for the detail screen's last-status note, which appears only after the network
        // reply.
        settle { search.findViewById<TextView>(R.id.note_text)?.text?.isNotEmpty() == true }

        assertEquals("Last status: Delivered", search.findViewById<TextView>(R.id.note_text).text.toString())
        // The parcel has no reference number, so a dash is shown.
        assertEquals("Ref. no. -", search.findViewById<TextView>(R.id.status_text).text.toString())
        val steps = search.findViewById<RecyclerView>(R.id.recycler_view)
        // Steps are listed newest first, from POD at the top down to 010.
        assertEquals(listOf("POD", "045", "103", "100", "010"), (steps.adapter as TrackingDetailAdapter).items.map { it.topic?.sCode })
        val courier = steps.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.textTitle).text.toString() // out for delivery
        // The courier's phone number is masked except for its last digits, and the courier's name
        // follows the Courier label.
        assertTrue(courier, courier.matches(Regex("Courier: Courier \\w+ \\(xxx-xxx-\\d+\\)")))

        // Signed out, the proof of delivery asks for the last four digits of the sender's or recipient's number.
        steps.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.buttonManual).performClick()
        // The dialog is looked up by its class name as tag, inside the nav host's child fragment
        // manager.
        settle { host.childFragmentManager.findFragmentByTag(VerifyIdentityDialog::class.java.name)?.view != null }
        val code = host.childFragmentManager.findFragmentByTag(VerifyIdentityDialog::class.java.name)!!.requireView().findViewById<ViewGroup>(R.id.codeInput)
        "2222".forEachIndexed { i, digit -> (code.getChildAt(i) as EditText).setText(digit.toString()) }
        settle { host.navController.currentDestination?.id == R.id.viewProofOfDeliveryFragment }
        assertEquals(R.id.viewProofOfDeliveryFragment, host.navController.currentDestination?.id)
        settle { host.childFragmentManager.primaryNavigationFragment?.view != null }
        // The proof page's subtitle shows the consignment number of the parcel.
        assertEquals(parcel.consignmentNo, host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<TextView>(R.id.photoPageSubtitleText).text.toString())

        // Numbers found on the clipboard on return to the search are offered in a sheet; a rotation closes it rather than restoring it empty
        RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText("copied", "KEX3333333"))
        // Pausing and then resuming stands for coming back to the app, which is when the clipboard
        // is read.
        val again = Robolectric.buildActivity(TrackAndTraceActivity::class.java, Intent()).setup().pause().resume()
        // The sheet lives in the search page's own fragment manager, tagged with its simple class
        // name.
        fun sheet() = (again.get().supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!
            .childFragmentManager.findFragmentByTag(FoundCopiedBottomSheetDialog::class.simpleName)
        settle { sheet()?.view != null }
        // The copied number fills the sheet's input field.
        assertEquals("KEX3333333", sheet()!!.requireView().findViewById<EditText>(R.id.inputField).text.toString())
        again.recreate()
        // One second on the clock lets the dismissal that follows recreation run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(null, sheet())

        // A number in the data extra skips the search page and opens the result straight away.
        val unknown = Robolectric.buildActivity(TrackAndTraceActivity::class.java, Intent().putExtra("data", "KEX000000")).setup().get()
        settle { unknown.findViewById<TextView>(R.id.error_text)?.text?.isNotEmpty() == true }
        assertEquals("Tracking number not found", unknown.findViewById<TextView>(R.id.error_text).text.toString())
        // The not-found page still shows the number that was searched.
        assertEquals("KEX000000", unknown.findViewById<TextView>(R.id.caption_text).text.toString())
    }

    @Test
    @Config(application = MainApplication::class)
    fun theIdentityCheckOfAProofOfDeliveryClosesWhenThePhoneTurns() {
        val parcel = backend.store.addParcel(null, party("Somchai", "Bangkok", "0811111111"), party("Malee", "Chiang Mai", "0822222222"))
        backend.store.deliver(parcel, "Malee")
        // Opening with the delivered parcel's number lands on its detail, where row 0 is the POD
        // row.
        val screen = Robolectric.buildActivity(TrackAndTraceActivity::class.java, Intent().putExtra("data", parcel.consignmentNo)).setup()
        fun check() = (screen.get().supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment).childFragmentManager.findFragmentByTag(VerifyIdentityDialog::class.java.name)
        fun podRow() = screen.get().findViewById<RecyclerView>(R.id.recycler_view)?.findViewHolderForAdapterPosition(0)?.itemView
        settle { podRow() != null }
        podRow()!!.findViewById<View>(R.id.buttonManual).performClick()
        // Waits until the identity dialog's view exists, so the recreate below has a shown dialog
        // to drop.
        settle { check()?.view != null }
        // Restored, it would have lost both numbers and what follows a right code, and refuse every code
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Null means the dialog was closed, not rebuilt without its numbers.
        assertEquals(null, check())
    }

    @Test
    fun aReturnedParcelKeepsEveryFollowUpStatusFoldedUnderItsGroup() {
        val database = TrackingDatabaseFactory.buildDatabase(TrackingDatabaseProvider(), RuntimeEnvironment.getApplication())
        val repository = TrackAndTraceRepositoryImpl(
            TrackAndTraceLocalImpl(TrackingDaoFactory.provideDao(TrackingDaoModule(), database)),
            TrackAndTraceRemoteImpl(ApiClientFactory().createKfApi(OkHttpClient(), GsonConverterFactory.create()))
        )
        // groupStatusItems below works on a model built here, so the outcome does not depend on
        // what the backend holds for KEX000000.
        val viewModel = TrackAndTraceReturnViewModel(GetTrackAndTraceResultUseCase(repository), SavedStateHandle(mapOf("data" to "KEX000000")))
        // 110 comes first and is followed by 109 and 090, in that order.
        val statuses = listOf("110", "109", "090").map { TrackAndTraceResponseModel.ShipmentStatu(sCode = it) }

        // single asserts that the three statuses fold into exactly one group.
        val group = viewModel.groupStatusItems(TrackAndTraceResponseModel(shipmentStatus = statuses)).single()
        assertEquals("110", group.topic?.sCode)
        // Both follow-up statuses stay under 110, in the order they were given.
        assertEquals(listOf("109", "090"), group.collapsingData.map { it.sCode })
    }
}
