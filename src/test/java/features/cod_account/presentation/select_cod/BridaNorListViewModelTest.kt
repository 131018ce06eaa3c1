/*
 * Runs the COD account screens under Robolectric against a backend launched for each test
 * instance, and checks four things: what the list view model offers, the personal registration
 * flow from the home tile through to the management screen, the corporate bank screen's links, and
 * when the image upload presenter reports completion. Network replies arrive off the main thread,
 * so the helpers poll with short sleeps and drain the main looper between checks. A screen started
 * by another is built from the intent recorded on its starter. Results travel back by hand through
 * receiveResult, so a test peeks each intent it needs later before next consumes it. The backend's
 * member store is the shared state: tests seed it, and they read it to confirm what was stored.
 */
package features.cod_account.presentation.select_cod

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.shared.presentation.specifically.term_and_condition.TermAndConditionDialog
import backend.BackendServer
import backend.SignedIn
import cod.account.usecase.GetBridaNorServicesUseCase
import cod.capture.CodResultView
import cod.capture.CodUploadPresenter
import kerry.express.th.mobile.tracking.ui.camera.CodInfoModel
import co.th.data.data_soure.remote.ke_app.KeAppRemoteImpl
import co.th.data.repositoriesImp.code_account.BridaNorRepositoryImpl
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import mehdi.sakout.fancybuttons.FancyButton
import network.ServiceFactory
import okhttp3.OkHttpClient
import java.io.File
import java.time.Duration
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.application.MainApplication
import kerry.express.th.mobile.tracking.presenter.MainActivity
import kerry.express.th.mobile.tracking.ui.camera.ImagePreviewActivity
import kerry.express.th.mobile.tracking.ui.codmanagement.addaccount.corporate.backacc.CodCorporateAccBankActivity
import kerry.express.th.mobile.tracking.ui.codmanagement.addaccount.success.LandaDorSuccessActivity
import kerry.express.th.mobile.tracking.ui.codmanagement.addaccountwithbilling.personal.fragment.PersonalSummaryFragment
import kerry.express.th.mobile.tracking.ui.codmanagement.billing.billingcodsuccess.BillingCodSuccessActivity
import kerry.express.th.mobile.tracking.ui.codmanagement.info.BridaNorManagementActivity
import kerry.express.th.mobile.tracking.ui.codmanagement.register.LandaDorActivity
import kerry.express.th.mobile.tracking.ui.codmanagement.welcome.WelcomeEtaxActivity
import kerry.express.th.mobile.tracking.ui.settings.about.AboutActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import retrofit2.converter.gson.GsonConverterFactory

/**
 * From the home tile a new member registers a personal COD account (identity with the ID card photo, bank account, summary)
 * that the management screen reads back; choosing a COD account lists the member's verified accounts, and with none the
 * screen shows its empty state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BridaNorListViewModelTest {

    /**
     * JUnit 4 builds a new instance for each test method, so each test gets its own launched
     * backend.
     */
    private val backend = BackendServer.launch()
    /**
     * Signs in as the member whose COD records the first test seeds; only
     * onlyVerifiedAccountsAreOffered uses this repository.
     */
    private val repository = BridaNorRepositoryImpl(
        KeAppRemoteImpl(ServiceFactory.createCrmApi(OkHttpClient(), GsonConverterFactory.create())),
        SignedIn.garlaNex(backend, "0890000008")
    )

    /**
     * Polls at most 200 times, about two seconds, sleeping 10 ms and idling the main looper
     * whenever the predicate fails. It returns the state at the end whether or not the predicate
     * matched, so a timeout surfaces as the caller's failed assertion or cast.
     */
    private fun load(viewModel: BridaNorListViewModel, until: (BridaNorListViewModel.UiState) -> Boolean): BridaNorListViewModel.UiState {
        viewModel.getCodAccounts()
        repeat(200) { if (!until(viewModel.state.value)) Thread.sleep(10).also { shadowOf(Looper.getMainLooper()).idle() } }
        return viewModel.state.value
    }

    /**
     * One COD record as the backend stores it; id and account number share the same string so
     * results can be matched by number.
     */
    private fun account(no: String, verified: Boolean) = JsonObject().apply {
        addProperty("id", no); addProperty("bankAccountNo", no); addProperty("bankAccountName", "Somchai"); addProperty("isAccountVerify", verified)
    }

    @Test
    fun onlyVerifiedAccountsAreOffered() {
        // The same view model loads twice, so the second getCodAccounts must replace the earlier
        // Empty state with OnSuccess.
        val viewModel = BridaNorListViewModel(GetBridaNorServicesUseCase(repository))
        assertEquals(BridaNorListViewModel.UiState.Empty, load(viewModel) { it == BridaNorListViewModel.UiState.Empty })

        // The `!!` fails the test if the signed-in member is missing from the store; one verified
        // and one unverified account are added, and only "1111" may come back.
        backend.store.member("0890000008")!!.records("cod").apply { add(account("1111", true)); add(account("2222", false)) }
        val shown = load(viewModel) { it is BridaNorListViewModel.UiState.OnSuccess } as BridaNorListViewModel.UiState.OnSuccess
        assertEquals(listOf("1111"), shown.data.map { it.account?.number })
    }

    /**
     * Up to 300 polls, advancing the main looper's clock by 10 ms each time so delayed posts also
     * run; like load it returns silently on timeout and the following step fails instead.
     */
    private fun await(done: () -> Boolean) = repeat(300) { if (!done()) Thread.sleep(10).also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)) } }

    /** The activity that [from] started last, set up as the system would start it. */
    private fun next(from: Activity): Activity = shadowOf(from).nextStartedActivity.let { intent ->
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    }

    /**
     * Depth-first search for the first RecyclerView under a view, or null when none exists; it
     * finds the bank list without knowing its id.
     */
    private fun list(view: View): RecyclerView? =
        view as? RecyclerView ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { list(group.getChildAt(it)) } }

    /** The terms page's script ticks its boxes through the page's bridge (it does not run here); then Accept. */
    private fun acceptTerms(activity: Activity, id: String) {
        // Assigned inside the await predicate; if the dialog never shows, terms stays
        // uninitialised and the next line throws.
        lateinit var terms: TermAndConditionDialog
        await { (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<TermAndConditionDialog>().firstOrNull()?.also { terms = it } != null }
        // Sends a one-element JSON array that marks the given consent id as ticked and required.
        terms.JsBridge().postMessage("""[{"id":"$id","value":true,"required":true}]""")
        // Drains the main looper so any work queued by the message runs before Accept is clicked.
        shadowOf(Looper.getMainLooper()).idle()
        terms.requireView().findViewById<View>(R.id.btnAccept).performClick()
    }

    @Test
    @Config(application = MainApplication::class)
    fun aNewMemberRegistersAPersonalAccountFromTheHomeTile() {
        // Signs in a different member from the repository's, so this flow starts with no COD
        // records of its own.
        val app = RuntimeEnvironment.getApplication()
        SignedIn.keApp(backend, "0890000033")
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val splash = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().get()
        // Advances the main looper one second so the launcher activity's queued work, including
        // starting the next screen, can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Builds MainActivity from whatever intent the launcher activity started.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        // Reflectively tells the decor view's parent that the app is visible, passing a primitive
        // boolean to match the method's signature.
        ReflectionHelpers.callInstanceMethod<Unit>(main.window.decorView.parent, "dispatchAppVisibility",
            ReflectionHelpers.ClassParameter.from(Boolean::class.javaPrimitiveType, true))
        // Re-reads the tile list's current children on each call and yields an empty list while
        // the list is absent, so await can poll it.
        val tiles = { main.findViewById<RecyclerView>(R.id.midRecyclerView)?.let { list -> (0 until list.childCount).map { list.getChildAt(it) } } ?: emptyList() }
        await { tiles().any { it.findViewById<TextView>(R.id.text).text == "COD account" } }
        tiles().first { it.findViewById<TextView>(R.id.text).text == "COD account" }.performClick()
        await { shadowOf(main).peekNextStartedActivity() != null }

        // The cast asserts that the tile opened the registration screen.
        val register = next(main) as LandaDorActivity
        register.findViewById<View>(R.id.btnRegister).performClick()
        acceptTerms(register, "COD")
        await { shadowOf(register).peekNextStartedActivity() != null }
        // Peeked before next consumes it: the register screen must later receive the e-mail
        // screen's result under this exact intent.
        val verifyEmail = shadowOf(register).peekNextStartedActivity()
        val email = next(register) // a new member verifies an e-mail address first
        email.findViewById<EditText>(R.id.edtEmail).setText("somchai@example.com")
        email.findViewById<View>(R.id.btnSendOtp).performClick()
        val otpIntent = shadowOf(email).peekNextStartedActivity()
        val otp = next(email)
        // Waits until the backend has issued a code for the address, then types that code.
        await { backend.store.lastOtp("somchai@example.com") != null }
        otp.findViewById<EditText>(R.id.edtOTP).setText(backend.store.lastOtp("somchai@example.com")!!.code)
        // No button is pressed; the OTP screen finishes on its own once the typed code is
        // accepted.
        await { otp.isFinishing }
        // Results go back innermost first: the OTP result to the e-mail screen, then the e-mail
        // result to the register screen, which then starts the next screen.
        shadowOf(email).receiveResult(otpIntent, shadowOf(otp).resultCode, shadowOf(otp).resultIntent)
        shadowOf(register).receiveResult(verifyEmail, shadowOf(email).resultCode, shadowOf(email).resultIntent)
        val add = next(register)
        // The second consent page uses its own id, distinct from the first page's.
        acceptTerms(add, "COD_CONSENT_IDENTIFICATION")
        add.findViewById<View>(R.id.personalButton).performClick()
        // Kept for passing the personal flow's result back to this screen at the end.
        val personalIntent = shadowOf(add).peekNextStartedActivity()
        val personal = next(add) as FragmentActivity
        // The current wizard step is the last added fragment that has a view.
        fun step() = personal.supportFragmentManager.fragments.last { it.isAdded && it.view != null }.requireView()
        // Clicks the option in the latest dialog and builds the preview screen from the gallery
        // intent. It answers that screen's own request with a three-byte cache file, then forwards
        // the preview result to the personal screen. The file name comes from the result's imgPath
        // extra.
        fun photo(option: Int, name: String): String { // a picture from a file, through the gallery picker; the copy's file name
            ShadowDialog.getLatestDialog().findViewById<View>(option).performClick()
            val gallery = shadowOf(personal).nextStartedActivity
            val picker = Robolectric.buildActivity(ImagePreviewActivity::class.java, gallery).setup().get()
            val file = File(app.cacheDir, name).apply { writeBytes(byteArrayOf(1, 2, 3)) }
            shadowOf(picker).receiveResult(shadowOf(picker).nextStartedActivity, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
            shadowOf(personal).receiveResult(gallery, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
            return File(shadowOf(picker).resultIntent.getStringExtra("imgPath")!!).name
        }
        // The most recent AlertDialog still showing, or null when none is.
        fun alert() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull { it.isShowing }
        shadowOf(Looper.getMainLooper()).idle()
        val info = step() // 1: identity, with the ID card's photo
        mapOf(R.id.editTextFirstName to "Somchai", R.id.editTextLastName to "Jaidee", R.id.editTextIdentify to "1101700207030",
            R.id.editTextAddress to "1 Silom Road").forEach { (id, text) -> info.findViewById<EditText>(id).setText(text) }
        info.findViewById<View>(R.id.layoutImageIdentify).performClick()
        // The label must show the name of the copy the preview screen made.
        assertEquals(photo(R.id.linearLayout_item_gallery, "idcard.png"), info.findViewById<TextView>(R.id.textViewImageIdentifyName).text.toString())
        assertFalse(info.findViewById<View>(R.id.buttonNext).isEnabled) // no postal code yet
        // The exact error text is asserted while the postal code field is empty.
        assertEquals("Please enter a 5-digit postal code", info.findViewById<TextInputLayout>(R.id.textFieldPostalCode).error.toString())
        info.findViewById<EditText>(R.id.editTextPostalCode).setText("10500")
        info.findViewById<View>(R.id.buttonNext).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val bank = step() // 2: the bank account, with the bank book's photo
        // Clicking separator starts the bank picker; its intent is peeked so the picker's result
        // can be fed back.
        bank.findViewById<View>(R.id.separator).performClick()
        val pickBank = shadowOf(personal).peekNextStartedActivity()
        val banks = next(personal)
        val rows = list(banks.window.decorView)!!
        // Waits until the adapter holds rows loaded from the backend.
        await { rows.adapter?.itemCount ?: 0 > 0 }
        // A fixed 1080 by 1920 measure and layout makes the RecyclerView create child views;
        // without it childCount stays zero.
        rows.measure(1080, 1920); rows.layout(0, 0, 1080, 1920)
        // Picks the row at index 1.
        rows.getChildAt(1).findViewById<View>(R.id.bankItem).performClick()
        shadowOf(personal).receiveResult(pickBank, shadowOf(banks).resultCode, shadowOf(banks).resultIntent)
        bank.findViewById<EditText>(R.id.editTextBranchName).setText("Silom")
        bank.findViewById<EditText>(R.id.editTextAccountName).setText("Somchai Jaidee")
        bank.findViewById<View>(R.id.footer).performClick()
        // The photo dialog is opened from footer, and label6 must show the saved copy's name.
        assertEquals(photo(R.id.layoutGallery, "bookbank.png"), bank.findViewById<TextView>(R.id.label6).text.toString())
        bank.findViewById<EditText>(R.id.editTextAccountNumber).setText("12345")
        bank.findViewById<View>(R.id.submitButton).performClick()
        // A five-digit account number is refused with the exact message below, and the alert is
        // dismissed before a ten-digit number is entered.
        await { alert() != null }
        val refused = alert()!!
        assertEquals("Account number 12345 is not valid", refused.findViewById<TextView>(android.R.id.message)!!.text.toString())
        refused.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        bank.findViewById<EditText>(R.id.editTextAccountNumber).setText("1234567890")
        bank.findViewById<View>(R.id.footer).performClick() // the bank book's photo deleted: Save waits for a new one
        // Choosing delete raises a confirmation alert whose positive button removes the photo.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.layoutDelete).performClick()
        alert()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // With no bank book photo, submit stays disabled until a new one is picked.
        assertFalse(bank.findViewById<View>(R.id.submitButton).isEnabled)
        bank.findViewById<View>(R.id.footer).performClick()
        photo(R.id.layoutGallery, "bookbank.png")
        bank.findViewById<View>(R.id.submitButton).performClick()
        // Waits until the summary fragment has a view.
        await { personal.supportFragmentManager.fragments.any { it is PersonalSummaryFragment && it.view != null } }

        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(personal.supportFragmentManager.findFragmentByTag("Loading") == null) // nothing covers the summary
        val confirm = step() // 3: the summary, then the terms box and Confirm
        // The full name is the first and last name fields joined by a space.
        assertEquals("Somchai Jaidee", confirm.findViewById<TextView>(R.id.tvFullName).text.toString())
        assertEquals("1101700207030", confirm.findViewById<TextView>(R.id.tvDocumentNumber).text.toString())
        assertEquals("1234567890", confirm.findViewById<TextView>(R.id.tvAccountNumber).text.toString())
        confirm.findViewById<View>(R.id.cbTermAndCondition).performClick()
        confirm.findViewById<View>(R.id.btnConfirm).performClick()
        // Waits for both the success alert and two stored pictures, the ID card and the bank book.
        await { alert() != null && backend.store.member("0890000033")!!.records("cod-picture").size == 2 }
        // single() also asserts that exactly one COD record was stored.
        assertEquals("1234567890", backend.store.member("0890000033")!!.records("cod").single().get("bankAccountNo").asString)
        assertEquals(app.getString(R.string.cod_register_success_title), alert()!!.findViewById<TextView>(R.id.alertTitle)!!.text.toString())
        alert()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick() // the success dialog
        shadowOf(Looper.getMainLooper()).idle()
        // Accepting the success dialog finishes the personal screen; its result then finishes the
        // add screen.
        assertTrue(personal.isFinishing)
        shadowOf(add).receiveResult(personalIntent, shadowOf(personal).resultCode, shadowOf(personal).resultIntent)
        assertTrue(add.isFinishing)

        // The stand-in takes a billing address as valid only from the billing update: the tile opens the e-tax welcome, and its last page the management screen
        SignedIn.keApp(backend, "0890000033") // the stored member again, now with the verified e-mail (nothing on this path refreshes it)
        // Clicks the COD tile and waits until MainActivity has started something.
        val tile = { tiles().first { it.findViewById<TextView>(R.id.text).text == "COD account" }.performClick(); await { shadowOf(main).peekNextStartedActivity() != null } }
        tile()
        // The cast asserts that the tile opened the e-tax welcome screen.
        val welcome = next(main) as WelcomeEtaxActivity
        // Four clicks on the same button page through the welcome screen, idling after each.
        repeat(4) { welcome.findViewById<View>(R.id.button).performClick(); shadowOf(Looper.getMainLooper()).idle() }
        await { shadowOf(welcome).peekNextStartedActivity() != null }
        val billingManagement = next(welcome)
        // Waits until the account number has loaded from the backend.
        await { billingManagement.findViewById<TextView>(R.id.bankAccountNoText).text.isNotEmpty() }
        assertEquals("1234567890", billingManagement.findViewById<TextView>(R.id.bankAccountNoText).text.toString())
        assertEquals("Somchai Jaidee", billingManagement.findViewById<TextView>(R.id.bankAccountNameText).text.toString())
        // The default-account marker must be visible for the registered account.
        assertTrue(billingManagement.findViewById<View>(R.id.lyBankDefault).isShown)
        billingManagement.findViewById<View>(R.id.includedPanel).findViewById<View>(R.id.secondRow).performClick() // "update billing"
        // Peeked so the edit screen's result can be returned to the management screen.
        val editIntent = shadowOf(billingManagement).peekNextStartedActivity()
        val edit = next(billingManagement)
        mapOf(R.id.editTextFullName to "Somchai Jaidee", R.id.editTextTaxID to "1101700207030", R.id.editTextAddress to "1 Silom Road",
            R.id.editTextPostalCode to "10500").forEach { (id, text) -> edit.findViewById<EditText>(id).setText(text) }
        edit.findViewById<View>(R.id.saveButton).performClick()
        // Passing the edit result back makes the management screen start the summary screen read
        // by the next line.
        shadowOf(billingManagement).receiveResult(editIntent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        val summary = next(billingManagement)
        // The fancy button opens a dialog whose checkbox must be ticked before its confirm button
        // sends the update.
        summary.findViewById<View>(R.id.fancyButton).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.checkbox).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirmButton).performClick()
        await { shadowOf(summary).peekNextStartedActivity() != null }
        assertEquals(BillingCodSuccessActivity::class.java.name, shadowOf(summary).nextStartedActivity.component!!.className)
        tile() // with its billing address the account opens the management screen
        // The tile lambda already waited for a start, so nextStartedActivity is not null here.
        assertEquals(BridaNorManagementActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    @Config(application = MainApplication::class)
    fun theCorporateBankScreensLinksAnswer() {
        // Built with no intent, so no bank has been chosen.
        val bank = Robolectric.buildActivity(CodCorporateAccBankActivity::class.java).setup().get()
        assertEquals(bank.getString(R.string.cod_corporate_bank_select), bank.findViewById<FancyButton>(R.id.btn_select_bank).text.toString()) // no bank picked yet
        // This privacy link must open the about screen.
        bank.findViewById<View>(R.id.btn_privacy_2).performClick()
        assertEquals(AboutActivity::class.java.name, shadowOf(bank).nextStartedActivity.component!!.className)
        // Back finishes the screen and reports RESULT_OK.
        bank.findViewById<View>(R.id.btn_back).performClick()
        assertTrue(bank.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(bank).resultCode)
        val sent = Robolectric.buildActivity(LandaDorSuccessActivity::class.java).setup().get() // the confirm page's next
        assertTrue(texts(sent.window.decorView).contains(sent.getString(R.string.register_cod_title_success)))
    }

    @Test
    @Config(application = MainApplication::class)
    fun theConfirmPageMovesOnOnlyOnceTheServiceHasEveryImage() {
        val app = RuntimeEnvironment.getApplication()
        SignedIn.keApp(backend, "0890000035")
        // Three three-byte files in the cache directory: ID card, bank book and one certificate.
        val photos = listOf("front.png", "book.png", "cert.png").map { File(app.cacheDir, it).apply { writeBytes(byteArrayOf(1, 2, 3)) }.path }
        // A value of -1 means onAllImagesUploaded has not yet been called.
        var storedWhenDone = -1
        val presenter = CodUploadPresenter()
        presenter.attachView(object : CodResultView {
            override fun onRegisterSuccess(codId: String) {}
            override fun onImageUploadFailed(bridaNor: String) {}
            // Counts the stored pictures at the moment of the callback, so the test can tell
            // whether the callback came before or after every upload was stored.
            override fun onAllImagesUploaded() { storedWhenDone = backend.store.member("0890000035")!!.records("cod-picture").size }
            override fun showError(msg: String) {}
            override fun getContext() = app
            override fun showLoading() {}
            override fun hideLoading() {}
            override fun dismissDialog() {}
        })
        // The model carries three images, so the service should hold three pictures before the
        // presenter reports success.
        presenter.uploadCodImages(1, "C1", CodInfoModel(idCardImagePath = photos[0], imagePath = photos[1], certImages = arrayListOf(photos[2])), "key", "secret")
        await { storedWhenDone >= 0 }
        assertEquals(3, storedWhenDone)
    }

    /**
     * Depth-first collection of every TextView's text, buttons included since Button extends
     * TextView; other leaf views contribute nothing.
     */
    private fun texts(view: View): List<String> = (view as? TextView)?.let { listOf(it.text.toString()) }
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } }.orEmpty()
}
