package features.zalberio.presentation.shipment.list

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.profile2.LoginPrefs
import app.shared.presentation.specifically.term_and_condition.TermAndConditionDialog
import backend.BackendServer
import backend.Member
import backend.Parcel
import backend.SignedIn
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import features.zalberio.presentation.accountsummary.HandShakeAccountSummaryFragment
import features.zalberio.presentation.bilingaddress.HandShakeBillingAddressListFragment
import features.zalberio.presentation.etaxaddress.HandShakeETaxAddressFragment
import features.zalberio.presentation.profile.HandShakeProfileFragment
import features.zalberio.presentation.shipment.cod.HandShakeCodUpdateSuccessFragment
import features.zalberio.presentation.shipment.consignment.HandShakeConsignmentDetailFragment
import features.zalberio.presentation.transfer.HandShakeTransferFragment
import features.zalberio.presentation.transfersuccess.HandShakeTransferSuccessFragment
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.application.MainApplication
import kerry.express.th.mobile.tracking.presenter.MainActivity
import kerry.express.th.mobile.tracking.presenter.host.presentation.host.HostFragment
import kerry.express.th.mobile.tracking.startToHost
import net.glxn.qrgen.android.QRCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import presentation.ScanQrCodeFragment

/**
 * From the home's scan icon a courier's QR opens the courier's profile and my parcels waiting for the courier, under
 * the day they were made; a COD parcel is picked once its COD goes to one of my accounts (one without an e-tax address
 * through its address form, its summary (whose Edit returns to the form as typed, and whose Confirm asks me to accept the COD terms
 * first) and the success page); both are handed over with my
 * billing address, and the transfer ends on the success page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the picked picture's pixels are read
class HandShakeShipmentListViewModelTest {

    private val backend = BackendServer.launch()

    private fun await(done: () -> Boolean) = repeat(300) { if (!done()) Thread.sleep(10).also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) } }

    private fun views(view: View): Sequence<View> =
        sequenceOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().flatMap { views(group.getChildAt(it)) } } ?: emptySequence())

    private fun fragments(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var main: MainActivity
    private fun page(): Fragment? = main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first().childFragmentManager.primaryNavigationFragment
    private fun shown(): List<View> = ShadowDialog.getShownDialogs().filter { it.isShowing }.reversed().flatMap { views(it.window!!.decorView).toList() } +
        (page()?.view?.let { views(it).toList() } ?: emptyList())
    private fun find(id: Int): View? = shown().firstOrNull { it.id == id && it.isShown }
    private fun text(text: String): View? = shown().firstOrNull { (it as? TextView)?.text?.toString() == text && it.isShown }
    private fun tap(id: Int) = await { find(id) != null }.also { find(id)!!.performClick(); shadowOf(Looper.getMainLooper()).idle() }
    private fun tick(recipient: String) = await { text(recipient) != null }.also { (text(recipient)!!.parent as View).findViewById<View>(R.id.itemIcon).performClick() }
    private fun acceptTerms(id: String) {
        await { fragments(main.supportFragmentManager).any { it is TermAndConditionDialog } }
        fragments(main.supportFragmentManager).filterIsInstance<TermAndConditionDialog>().single().JsBridge().postMessage("""[{"id":"$id","value":true,"required":true}]""")
        tap(R.id.btnAccept)
    }

    /** Signs [me] in with a parcel to each friend (its COD amount, 0 for none) and my COD account C1 (with its billing address); C2 when [both]. */
    private fun signIn(me: String, vararg cod: Double, both: Boolean = false): Pair<Member, List<Parcel>> {
        SignedIn.garlaNex(backend, me)
        LoginPrefs(app).login = true
        val member = backend.store.member(me)!!
        fun contact(name: String) = JsonParser.parseString("""{"name":"$name","mobile":"0810000011"}""").asJsonObject
        val parcels = cod.indices.map { backend.store.addParcel(member, contact("Me One"), contact("Friend ${it + 1}")).apply { codAmount = cod[it] } }
        member.records("cod") += JsonObject().apply {
            addProperty("id", "C1"); addProperty("bankAccountNo", "1234567890"); addProperty("bankAccountName", "Me One"); addProperty("billingAddress", "1 Silom Road")
        }
        if (both) member.records("cod") += JsonObject().apply { addProperty("id", "C2"); addProperty("bankAccountNo", "2222224321"); addProperty("bankAccountName", "Me One") }
        return member to parcels
    }

    /** From the home's scan icon, the courier's QR picked from the gallery: the courier's profile, whose hand-over terms are accepted (the page's script ticks its box), and Save opens my list. */
    private fun openList() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val host = startToHost()
        main = host.requireActivity() as MainActivity
        host.requireView().findViewById<View>(R.id.leftImage).performClick()
        await { page() is ScanQrCodeFragment }
        val qr = File(app.cacheDir, "courier.png").apply { outputStream().use { QRCode.from("kfs:KF0012345").withSize(300, 300).bitmap().compress(Bitmap.CompressFormat.PNG, 100, it) } }
        tap(R.id.topContainer)
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(qr)))
        await { page() is HandShakeProfileFragment }
        acceptTerms("SHAKE_HAND_KERRY_FRIENDS")
        await { (find(R.id.titleLabel) as? TextView)?.text?.isNotEmpty() == true } // the profile may come after the terms
        assertEquals("Courier  012345", (find(R.id.titleLabel) as TextView).text.toString())
        tap(R.id.saveButton)
    }

    /** The COD dialog of a parcel or batch: my account *** *** 7890, Next, and its confirmation. */
    private fun payCodToC1() {
        await { find(R.id.tvAccountNumber) != null }
        (find(R.id.tvAccountNumber)!!.parent as View).performClick()
        tap(R.id.nextButton)
        tap(R.id.primaryButton)
    }

    @Test
    fun aCourierQrLeadsToTheHandoverOfTwoShipments() {
        val (member, parcels) = signIn("0890000035", 300.0, 500.0, both = true)
        member.records("billing") += JsonParser.parseString("""{"id":7,"name":"Me One","taxType":"NIDN","taxID":"1101700207030","address":"1 Silom Road","zipCode":"10500"}""").asJsonObject

        openList()

        // The list: today's two parcels; nothing picked yet, and the COD parcels ask for their COD account first
        await { text(SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(Date()) + " (2)") != null }
        assertFalse(text("Hand over")!!.isEnabled)
        tick("Friend 1")
        tap(R.id.positiveButton) // "Change"
        await { text("*** *** 4321") != null }
        (text("*** *** 4321")!!.parent as View).performClick() // my account without an e-tax address
        tap(R.id.positiveButton) // fill in its e-tax address
        await { page() is HandShakeETaxAddressFragment }
        // name, tax ID, branch code, address, zip code, mobile, e-mail
        mapOf(R.id.weightInput to "Me One", R.id.amountInput to "0105551234567", R.id.accountInput to "00000", R.id.phoneInput to "1 Silom Road", R.id.remarkInput to "10500",
            R.id.codeInput to "0890000035", R.id.codAmountInput to "me@example.com").forEach { (id, value) -> (find(id) as TextView).text = value }
        tap(R.id.confirmButton)
        tap(R.id.positiveButton) // use this address
        await { page() is HandShakeAccountSummaryFragment }
        tap(R.id.billingHeader) // "Edit": back to the form, as it was typed
        await { page() is HandShakeETaxAddressFragment }
        assertEquals("1 Silom Road", (find(R.id.phoneInput) as TextView).text.toString())
        tap(R.id.confirmButton)
        tap(R.id.positiveButton)
        tap(R.id.statementButton) // my account's summary: confirm; the COD terms, not accepted yet, are accepted there first
        acceptTerms("COD")
        await { page() is HandShakeCodUpdateSuccessFragment }
        tap(R.id.continueButton) // OK
        await { page() is HandShakeShipmentListFragment } // back on the list, the update sent once
        assertTrue(page() is HandShakeShipmentListFragment && parcels[0].codAccount == "C2")
        tick("Friend 2")
        tap(R.id.positiveButton) // "Change"
        payCodToC1()
        await { text("Select all 2 shipments") != null } // the list again, its COD parcel now selectable
        assertEquals("C1", parcels[1].codAccount)
        // A parcel's page and back: the list again, its change not sent a second time
        val stdout = System.out
        val log = ByteArrayOutputStream().also { System.setOut(PrintStream(it, true)) }
        (text("Friend 2")!!.parent as ViewGroup).getChildAt(0).performClick()
        await { page() is HandShakeConsignmentDetailFragment }
        tap(R.id.backButton)
        await { log.toString().contains("HandShake/Cod/Shipment") }
        System.setOut(stdout.apply { print(log) })
        assertFalse(log.toString().contains("HandShake/Cod/Shipment"))
        tick("Friend 1")
        await { text("Hand over (1)") != null }
        tick("Friend 2")
        await { text("Hand over (2)") != null }
        text("Hand over (2)")!!.performClick()

        // My billing address, confirmed: the parcels go to the courier, and the transfer ends on its success page
        await { page() is HandShakeBillingAddressListFragment }
        tap(R.id.layoutBilling)
        tap(R.id.primaryButton)
        tap(R.id.primaryButton) // "Use this billing address for the e-tax invoice?"
        await { page() is HandShakeTransferFragment }
        assertTrue(parcels.all { it.lastEvent.code == "100" && it.courier == "KF0012345" })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        await { page() is HandShakeTransferSuccessFragment }
        assertEquals("Your shipments have been handed over to the courier.", (find(R.id.labelText) as TextView).text.toString())
        tap(R.id.dialogButton)
        await { page() is HostFragment }
        assertTrue(page() is HostFragment)
    }

    /** A COD parcel's account chosen on the list before the COD terms were accepted: accepting them sends the change, on the list. */
    @Test
    fun theCodTermsAcceptedOnTheListSendTheChosenAccount() {
        val (_, parcels) = signIn("0890000036", 300.0)
        openList()
        tick("Friend 1")
        tap(R.id.positiveButton) // "Change"
        payCodToC1()
        acceptTerms("COD")
        await { text("Select all 1 shipments") != null } // the list again, its COD parcel now selectable
        assertEquals("C1", parcels[0].codAccount)
        assertTrue(page() is HandShakeShipmentListFragment)
    }

    /** A listed shipment handed over while its page is open is no longer listed on the way back. */
    @Test
    fun aShipmentGoneWhileItsPageIsOpenLeavesTheList() {
        val (_, parcels) = signIn("0890000038", 0.0)
        openList()
        await { text("Friend 1") != null }
        (text("Friend 1")!!.parent as ViewGroup).getChildAt(0).performClick()
        await { page() is HandShakeConsignmentDetailFragment }
        backend.store.addEvent(parcels[0], "100", "Picked up", "")
        tap(R.id.backButton)
        await { page() is HandShakeShipmentListFragment && (find(R.id.shipmentsList) as? RecyclerView)?.adapter?.itemCount == 0 }
        assertEquals(null, text("Friend 1"))
    }
}
