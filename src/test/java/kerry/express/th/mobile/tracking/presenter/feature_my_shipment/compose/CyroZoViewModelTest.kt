/*
 * Checks the my-shipments screen against an in-process backend whose store each test fills with
 * members and parcels. The first test drives the view model directly. The others open the shipment
 * tab from the host and work its Compose UI through the semantics tree. Loading runs off the test
 * thread, so every check first polls: it sleeps, flushes snapshot writes and idles the main looper
 * until a condition holds. The polls end quietly on timeout and leave failure to the assertion
 * that follows. Tests share only the backend field, and JUnit builds that anew for each test
 * method.
 */
package kerry.express.th.mobile.tracking.presenter.feature_my_shipment.compose

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.usecase.shipment.CyroZoUseCase
import app.usecase.shipment.EvaluateListUseCase
import app.usecase.shipment.ShipmentDetailUseCase
import app.usecase.shipment.SubmitEvaluateUseCase
import backend.BackendServer
import backend.SignedIn
import co.th.data.repositoriesImp.my_shipment.CyroZoRepositoryImpl
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.application.MainApplication
import kerry.express.th.mobile.tracking.dialog.commons.OneButtonDialogFragment
import kerry.express.th.mobile.tracking.startToHost
import kerry.express.th.mobile.tracking.ui.tnt.history.scanqrcode.ScanQRCodeActivity
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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

/** My shipments, the ones I sent on the send tab and the ones sent to me on the receive tab, each card with its tracking (status, delivery photos);
 *  a delivered one is rated from its card. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class CyroZoViewModelTest {

    /**
     * JUnit makes a new instance per test, so each test gets its own launched backend and empty
     * store.
     */
    private val backend = BackendServer.launch()

    /**
     * The JSON is built as raw text and parsed, so name and mobile go in unescaped; callers pass
     * plain names and digit strings.
     */
    private fun contact(name: String, mobile: String) = JsonParser.parseString("""{"name":"$name","mobile":"$mobile"}""").asJsonObject

    /** The launcher's way to the shipment tab. */
    private fun myShipmentsTab(): CyroZoFragment {
        // The host fragment the launcher opens; the tab click needs it laid out.
        val host = startToHost()
        host.requireView().findViewById<View>(R.id.tab_shipment).performClick()
        // Idling lets the navigation the click posted commit before the fragments are read.
        shadowOf(Looper.getMainLooper()).idle()
        // The host holds exactly one NavHostFragment (single throws otherwise), and its primary
        // navigation fragment is the shown destination; the cast throws if the tab shows anything
        // else.
        return host.childFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().childFragmentManager.primaryNavigationFragment as CyroZoFragment
    }

    /**
     * Depth-first search that returns the first view implementing RootForTest (the Compose owner
     * inside a ComposeView), or null when the subtree has none.
     */
    private fun compose(v: View): RootForTest? = v as? RootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { compose(g.getChildAt(it)) } }

    /**
     * Pre-order flattening, a node before its children, so positions in the result follow the
     * order in which the tree lists its nodes.
     */
    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

    @Test
    fun theTabsSplitWhatISentFromWhatIReceive() {
        val me = "0890000015"
        // Both remotes sign in the same number, so the repository sees one member on either
        // backend API.
        val repository = CyroZoRepositoryImpl(SignedIn.keApp(backend, me), SignedIn.garlaNex(backend, me))
        // Two parcels from me to "Friend 1" and "Friend 2", with mobiles "0810000011" and
        // "0810000022" from "08100000$it$it".
        val sent = (1..2).map { backend.store.addParcel(backend.store.member(me), contact("Me", me), contact("Friend $it", "08100000$it$it")).consignmentNo }
        // Only the first is delivered, which gives it the proof-of-delivery photo checked at the
        // end.
        backend.store.deliver(backend.store.parcel(sent[0])!!, "Friend 1")
        val received = backend.store.addParcel(backend.store.memberOrNew("0810000099"), contact("Shop", "0810000099"), contact("Me", me)).consignmentNo
        val viewModel = CyroZoViewModel(RuntimeEnvironment.getApplication(), CyroZoUseCase(repository), EvaluateListUseCase(repository),
            SubmitEvaluateUseCase(repository), ShipmentDetailUseCase(repository))

        // Both loads get a fresh refresh flag and false, then run off the test thread.
        viewModel.loadSend(mutableStateOf(false), false)
        viewModel.loadReceive(mutableStateOf(false), false)
        // Up to 200 rounds of 10 ms plus a looper idle, about 2 s, until both sent parcels and the
        // received one have tracking; once they do, the remaining rounds do nothing.
        repeat(200) { if (viewModel.sendTrackingMap.size < 2 || viewModel.receiveTrackingMap.isEmpty()) Thread.sleep(10).also { shadowOf(Looper.getMainLooper()).idle() } }

        // Compared as sets, since the test does not fix the list's order.
        assertEquals(sent.toSet(), viewModel.sendList.map { it.waybillNo }.toSet())
        assertEquals(listOf(received), viewModel.receiveList.map { it.waybillNo })
        assertEquals("Delivered", viewModel.getStatusText("POD"))
        // The one delivery above yields exactly one ePOD photo on the first status entry.
        assertEquals(1, viewModel.sendTrackingMap.getValue(sent[0]).shipmentStatus!!.first().epodPhotos!!.size)
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp-mdpi", instrumentedPackages = ["shipmentsearch.ownsandbox"]) // its own sandbox, as LorvaLinViewModelTest's point history
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @OptIn(ExperimentalComposeUiApi::class) // measureAndLayoutForTest: the host draws no frame, so Compose lays out what it composed only when asked
    fun aSearchThatFindsNothingOffersItsClearButtonWholeAndClearingShowsMyShipmentAgain() {
        val me = "0890000017"
        // The sign-in registers the member whose shipments the tab then loads; its returned remote
        // is not used.
        SignedIn.keApp(backend, me)
        val sent = backend.store.addParcel(backend.store.member(me), contact("Me", me), contact("Friend", "0810000011")).consignmentNo
        val screen = myShipmentsTab()
        // Rebuilt on every call, since recomposition replaces the nodes a earlier snapshot would
        // hold.
        fun nodes() = nodes(compose(screen.requireView())!!.semanticsOwner.unmergedRootSemanticsNode)
        // A node without text gives null, and orEmpty turns that into no entries; a match needs an
        // exact text entry.
        fun shown(text: String) = nodes().firstOrNull { n -> n.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().any { it.text == text } }
        // Each round sleeps 20 ms, sends snapshot apply notifications so state writes reach
        // recomposition, and advances the looper 100 ms of clock time before forcing layout; it
        // stops after 300 rounds without failing.
        fun await(text: String) = repeat(300) { if (shown(text) == null) { Thread.sleep(20); Snapshot.sendApplyNotifications(); shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); compose(screen.requireView())!!.measureAndLayoutForTest() } }
        await(sent)
        assertNotNull(shown(sent))

        // typing a number of no shipment, then closing the keyboard (which reloads the tab), finds nothing
        nodes().first { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!(AnnotatedString("KEX999"))
        // The reload that closing the keyboard brings is triggered here through the fragment's
        // view model.
        ViewModelProvider(screen)[CyroZoViewModel::class.java].refreshCurrentTab()
        val clear = screen.getString(R.string.button_clear_search)
        await(clear)
        // GetTextLayoutResult appends the label's layout to the list; single fails unless exactly
        // one layout comes back.
        val layout = mutableListOf<TextLayoutResult>().also { shown(clear)!!.config[SemanticsActions.GetTextLayoutResult].action!!(it) }.single()
        assertEquals(1, layout.lineCount) // the 70 x 40 dp button shows its whole word
        assertFalse(layout.didOverflowHeight)

        // The label node itself need not be clickable, so the walk goes up its parents to the
        // first with OnClick, the button.
        generateSequence(shown(clear)) { it.parent }.first { it.config.contains(SemanticsActions.OnClick) }.config[SemanticsActions.OnClick].action!!()
        await(sent)
        assertNotNull(shown(sent))
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp-mdpi", instrumentedPackages = ["shipmentrating.ownsandbox"]) // its own sandbox, as the search test's
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theRatingDialogSendsMyStarsOnConfirmAndNothingOnClose() {
        val me = "0890000019"
        SignedIn.keApp(backend, me)
        val parcel = backend.store.addParcel(backend.store.member(me), contact("Me", me), contact("Friend", "0810000012"))
        backend.store.deliver(parcel, "Friend")
        val screen = myShipmentsTab()
        // The model is read from the fragment's own store; the test relies on this being the
        // instance the dialog drives.
        val model = ViewModelProvider(screen)[CyroZoViewModel::class.java]
        // Only clickable nodes of the newest dialog, in pre-order, so their indexes follow the
        // dialog's layout.
        fun taps() = nodes(compose(ShadowDialog.getLatestDialog().window!!.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
            .filter { it.config.contains(SemanticsActions.OnClick) }
        fun tap(node: SemanticsNode) = node.config[SemanticsActions.OnClick].action!!()
        // The same polling as the search test's, without forcing layout.
        fun settle(done: () -> Boolean) = repeat(300) { if (!done()) { Thread.sleep(20); Snapshot.sendApplyNotifications(); shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) } }
        fun fourStars() {
            model.evaluateShipment(parcel.consignmentNo) // the card's star button
            // The wait ends once submittingState turns true, which the test takes as the dialog
            // being open.
            settle { model.submittingState.value }
            // With the close button at index 0 and stars at 1 to 5, index 4 is the fourth star,
            // and the model's index then reads 4.
            tap(taps()[4]) // the dialog's close button, then its five stars
            settle { model.evaluateIndexState.value == 4 }
        }

        fourStars()
        // The first clickable is the close button; closing must clear submittingState and leave
        // the parcel unrated.
        tap(taps().first())
        settle { !model.submittingState.value }
        assertFalse(model.submittingState.value)
        assertNull(parcel.rating)

        fourStars()
        val confirm = screen.getString(R.string.button_confirm)
        // The confirm button is the last clickable whose own subtree shows the confirm text.
        tap(taps().last { n -> nodes(n).any { it.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().any { it.text == confirm } } })
        settle { parcel.rating != null }
        // Four stars are stored as the rating 4.
        assertEquals(4, parcel.rating)
        assertFalse(model.submittingState.value)
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp-mdpi", instrumentedPackages = ["shipmentscan.ownsandbox"]) // its own sandbox, as the search test's
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPictureWithNoCodeIsRefusedAndATurnOfThePhoneClosesTheRefusal() {
        SignedIn.keApp(backend, "0890000021")
        val screen = myShipmentsTab()
        // The first clickable node on the tab is taken as the scan button.
        nodes(compose(screen.requireView())!!.semanticsOwner.unmergedRootSemanticsNode).first { it.config.contains(SemanticsActions.OnClick) }
            .config[SemanticsActions.OnClick].action!!() // the scan button
        // The scan activity is built from the intent the tab started.
        val scan = Robolectric.buildActivity(ScanQRCodeActivity::class.java, shadowOf(screen.requireActivity()).nextStartedActivity).setup()
        scan.get().findViewById<View>(R.id.firstButton).performClick() // pick a picture
        // A content URI registered with plain-text bytes rather than an image, so decoding the
        // picture finds no code.
        val picture = Uri.parse("content://media/external/images/media/7")
        shadowOf(scan.get().contentResolver).registerInputStream(picture, "no picture".byteInputStream())
        // Hands the picker's result back to the scan activity as though the user had chosen that
        // picture.
        shadowOf(scan.get()).receiveResult(shadowOf(scan.get()).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(picture))
        shadowOf(Looper.getMainLooper()).idle()
        // The refusal is a OneButtonDialogFragment tagged with its class name.
        assertNotNull(scan.get().supportFragmentManager.findFragmentByTag(OneButtonDialogFragment::class.java.name))

        // A rotation with the refusal up: the restored dialog, its texts and its button's action lost, closes
        val again = scan.recreate().get()
        // Idling runs the restored fragments' work so the dialog's closing is done before the
        // lookup.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(again.supportFragmentManager.findFragmentByTag(OneButtonDialogFragment::class.java.name))
    }
}
