/*
 * Walks the express-loan screen through its terms dialog to the external loan page, then reopens
 * the screen to check that the acceptance is remembered. open() builds KerryLoanActivity and waits
 * for the terms to load and for the Loading dialog to leave. The action button's label tells the
 * two states apart. The terms dialog is driven by calling its JavaScript bridge directly, as the
 * page script would, before its accept button is pressed.
 */
package kerry.express.th.mobile.tracking.ui.expressloan

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.profile2.LoginPrefs
import app.shared.presentation.specifically.term_and_condition.TermAndConditionDialog
import backend.BackendServer
import backend.SignedIn
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.application.MainApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The express loan asks for its terms until the member accepts them, then opens Rabbit Cash. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class KerryLoanPresenterTest {

    private val backend = BackendServer.launch()

    @Test
    fun acceptingTheLoanTermsOpensRabbitCashAndIsNotAskedAgain() {
        SignedIn.garlaNex(backend, "0890000020")
        // The test uses a signed-in session plus the login flag in LoginPrefs.
        LoginPrefs(RuntimeEnvironment.getApplication()).login = true
        // Polls up to 300 × 10 ms ≈ 3 s while idling the main looper.
        fun await(done: () -> Boolean) = repeat(300) { if (!done()) Thread.sleep(10).also { shadowOf(Looper.getMainLooper()).idle() } }
        // The screen as route express_loan starts it: the terms load, the loading dialog goes
        fun open() = Robolectric.buildActivity(KerryLoanActivity::class.java).setup().get().also { loan ->
            await { loan.findViewById<TextView>(R.id.actionButton).text.isNotEmpty() && loan.supportFragmentManager.findFragmentByTag("Loading") == null }
            // If the wait above timed out with the Loading dialog still up, the test fails here.
            assertNull(loan.supportFragmentManager.findFragmentByTag("Loading"))
        }

        val loan = open()
        val button = loan.findViewById<TextView>(R.id.actionButton)
        // Before acceptance, the button offers registration.
        assertEquals("Accept to register", button.text)
        button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog is looked up under its class's simple name as the fragment tag; the cast
        // fails the test if it is missing.
        val terms = loan.supportFragmentManager.findFragmentByTag(TermAndConditionDialog::class.java.simpleName) as DialogFragment
        // The page's script ticks the one required item, then the member accepts
        val page = shadowOf(terms.requireView().findViewById<WebView>(R.id.webView))
        (page.getJavascriptInterface("android") as TermAndConditionDialog.JsBridge)
            .postMessage("""[{"id":"TERM_RABBIT_LOAN_V1","value":true,"required":true}]""")
        // Idles so the dialog handles the message posted through the bridge registered as
        // "android", which marks the one required item as ticked.
        shadowOf(Looper.getMainLooper()).idle()
        terms.requireView().findViewById<TextView>(R.id.btnAccept).performClick()
        var opened: Intent? = null
        // nextStartedActivity removes the intent it returns, so the first non-null one is kept in
        // opened.
        await { shadowOf(loan).nextStartedActivity?.let { opened = it } != null }
        // Accepting opens the external loan page with a plain ACTION_VIEW intent.
        assertEquals(Intent.ACTION_VIEW to "https://app.rabbitcash.co.th/zQzh/kerry", opened!!.action to opened!!.dataString)
        // The Loading dialog is gone again once the page has been opened.
        assertNull(loan.supportFragmentManager.findFragmentByTag("Loading"))

        // A screen built after acceptance skips the terms and offers to open the page.
        assertEquals("Open Rabbit Cash", open().findViewById<TextView>(R.id.actionButton).text)
    }
}
