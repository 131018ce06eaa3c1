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

    @Test
    fun aCourierQrLeadsToTheHandoverOfTwoShipments() {
        val me = "0890000035"
        val app = RuntimeEnvironment.getApplication()
        SignedIn.garlaNex(backend, me)
        LoginPrefs(app).login = true
        val member = backend.store.member(me)!!
        fun contact(name: String) = JsonParser.parseString("""{"name":"$name","mobile":"0810000011"}""").asJsonObject
        val parcels = (1..2).map { backend.store.addParcel(member, contact("Me One"), contact("Friend $it")) }
        parcels[0].codAmount = 300.0
        parcels[1].codAmount = 500.0
        member.records("billing") += JsonParser.parseString("""{"id":7,"name":"Me One","taxType":"NIDN","taxID":"1101700207030","address":"1 Silom Road","zipCode":"10500"}""").asJsonObject
        member.records("cod") += JsonObject().apply {
            addProperty("id", "C1"); addProperty("bankAccountNo", "1234567890"); addProperty("bankAccountName", "Me One"); addProperty("billingAddress", "1 Silom Road")
        }
        member.records("cod") += JsonObject().apply { addProperty("id", "C2"); addProperty("bankAccountNo", "2222224321"); addProperty("bankAccountName", "Me One") }
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val host = startToHost()
        val main = host.requireActivity() as MainActivity
        fun page(): Fragment? = main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first().childFragmentManager.primaryNavigationFragment
        fun shown(): List<View> = ShadowDialog.getShownDialogs().filter { it.isShowing }.reversed().flatMap { views(it.window!!.decorView).toList() } +
            (page()?.view?.let { views(it).toList() } ?: emptyList())
        fun find(id: Int): View? = shown().firstOrNull { it.id == id && it.isShown }
        fun text(text: String): View? = shown().firstOrNull { (it as? TextView)?.text?.toString() == text && it.isShown }
        fun tap(id: Int) = await { find(id) != null }.also { find(id)!!.performClick(); shadowOf(Looper.getMainLooper()).idle() }
        fun tick(recipient: String) = await { text(recipient) != null }.also { (text(recipient)!!.parent as View).findViewById<View>(R.id.itemIcon).performClick() }
        host.requireView().findViewById<View>(R.id.leftImage).performClick()
        await { page() is ScanQrCodeFragment }

        // The courier's QR, picked from the gallery; the hand-over terms are accepted (the page's script ticks its box)
        val qr = File(app.cacheDir, "courier.png").apply { outputStream().use { QRCode.from("kfs:KF0012345").withSize(300, 300).bitmap().compress(Bitmap.CompressFormat.PNG, 100, it) } }
        tap(R.id.topContainer)
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(qr)))
        await { page() is HandShakeProfileFragment && fragments(main.supportFragmentManager).any { it is TermAndConditionDialog } }
        val terms = fragments(main.supportFragmentManager).filterIsInstance<TermAndConditionDialog>().single()
        terms.JsBridge().postMessage("""[{"id":"SHAKE_HAND_KERRY_FRIENDS","value":true,"required":true}]""")
        tap(R.id.btnAccept)
        await { (find(R.id.titleLabel) as? TextView)?.text?.isNotEmpty() == true } // the profile may come after the terms
        assertEquals("Courier  012345", (find(R.id.titleLabel) as TextView).text.toString())
        tap(R.id.saveButton)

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
        await { fragments(main.supportFragmentManager).any { it is TermAndConditionDialog } }
        fragments(main.supportFragmentManager).filterIsInstance<TermAndConditionDialog>().single().JsBridge().postMessage("""[{"id":"COD","value":true,"required":true}]""")
        tap(R.id.btnAccept)
        await { page() is HandShakeCodUpdateSuccessFragment }
        tap(R.id.continueButton) // OK
        await { page() is HandShakeShipmentListFragment } // back on the list, the update sent once
        assertTrue(page() is HandShakeShipmentListFragment && parcels[0].codAccount == "C2")
        tick("Friend 2")
        tap(R.id.positiveButton) // "Change"
        await { find(R.id.tvAccountNumber) != null }
        (find(R.id.tvAccountNumber)!!.parent as View).performClick() // my account *** *** 7890
        tap(R.id.nextButton)
        tap(R.id.primaryButton)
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
}
