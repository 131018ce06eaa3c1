/*
 * Runs the ship-at-shop address book through NewAddressBookPresenter and its screens against an
 * in-process backend. A recipient is seeded straight into the member's stored records.
 * NewAddressBookActivity then lists it and AddEditAddressBookActivity edits it, and a separately
 * attached presenter re-reads the list and deletes the entry. The view stub captures what the
 * presenter reports in local variables, and await polls those variables while idling the main
 * looper. The test places the session both in the shared-preference token store and in
 * TokenManager before any call is made.
 */
package kerry.express.th.mobile.tracking.ui.easymde.addressbook

import addressbookcontract.AddressBookViewContract
import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.storage.SharePreferenceService
import app.token.storage.SharedPrefTokenRepository
import backend.BackendServer
import backend.SignedIn
import com.google.gson.JsonObject
import kerry.express.th.mobile.tracking.api.pojo.addressbook.get.recipient.NewRecipientAddressBookResponse
import kerry.express.th.mobile.tracking.api.pojo.otp.VerifyOtpResponse
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.application.MainApplication
import kerry.express.th.mobile.tracking.ui.easymde.addressbook.addandedit.AddEditAddressBookActivity
import kerry.express.th.mobile.tracking.utils.TokenManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The ship-at-shop address book: the KeApp service (ApiModule, a Moshi converter) lists the member's recipients, one is edited and one deleted. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class NewAddressBookPresenterTest {

    private val backend = BackendServer.launch()

    @Test
    fun aSavedRecipientIsListedEditedAndDeleted() {
        SignedIn.garlaNex(backend, "0890000012")
        val token = SharedPrefTokenRepository(SharePreferenceService(RuntimeEnvironment.getApplication())).getToken()
        // The stored token is copied field by field into TokenManager, so both holders carry the
        // same session.
        TokenManager.setToken(VerifyOtpResponse(token.accessToken, token.refreshToken, token.tokenType, token.ssoId))
        val saved = backend.store.memberOrNew("0890000012").records("recipient")
        // A single entry with bookmarkID 7 and zip code 10110 is added to the member's recipient
        // records; it is the row the screens show.
        saved += JsonObject().apply { addProperty("bookmarkID", 7); addProperty("fullname", "Somchai Jaidee"); addProperty("mobileNo", "0812345678"); addProperty("zipCode", "10110") }
        var listed: List<NewRecipientAddressBookResponse>? = null
        var removed = false
        // attachView comes before any presenter call, so the callbacks below catch every result.
        val presenter = NewAddressBookPresenter().apply {
            attachView(object : AddressBookViewContract {
                override fun getContext(): Context = RuntimeEnvironment.getApplication()
                override fun showLoading() {}
                override fun hideLoading() {}
                override fun dismissDialog() {}
                override fun showAddressBook(res: MutableList<NewRecipientAddressBookResponse>) { listed = res }
                override fun removeAddressBookItem(item: NewRecipientAddressBookResponse) { removed = true }
                // A failure throws at once rather than leaving an await to run out its time.
                override fun onError() = throw AssertionError("the address book call failed")
            })
        }
        // Polls up to 300 × 10 ms ≈ 3 s and does not fail by itself; the assertions after each
        // wait do.
        fun await(done: () -> Boolean) = repeat(300) { if (!done()) Thread.sleep(10).also { shadowOf(Looper.getMainLooper()).idle() } }

        // The ship-at-shop address book lists it; its edit button opens the form with the entry, and a new address is saved.
        val book = Robolectric.buildActivity(NewAddressBookActivity::class.java).setup().get()
        val rows = book.findViewById<RecyclerView>(R.id.recyclerViewAddressBook)
        // One row appears once the seeded recipient has loaded.
        await { rows.childCount == 1 }
        rows.getChildAt(0).findViewById<View>(R.id.play_button).performClick()
        // The edit form is built from the intent that the row's button started.
        val form = Robolectric.buildActivity(AddEditAddressBookActivity::class.java, shadowOf(book).nextStartedActivity).setup().get()
        // The form shows the saved full name in emailInput.
        assertEquals("Somchai Jaidee", form.findViewById<TextView>(R.id.emailInput).text.toString())
        form.findViewById<TextView>(R.id.nameInput).text = "99 Silom Road, Silom, Bang Rak, Bangkok 10500"
        // Idles so that anything the text change posted runs before submit.
        shadowOf(Looper.getMainLooper()).idle()
        form.findViewById<TextView>(R.id.submitButton).performClick()
        await { form.isFinishing }
        // The form reports RESULT_OK once it has saved and closed.
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        presenter.getRecipientAddressBook()
        await { listed != null }
        // Exactly one entry is listed, and its zip code has moved from 10110 to 10500 with the new
        // address, so the edit replaced the seeded entry rather than adding one.
        assertEquals(listOf("99 Silom Road, Silom, Bang Rak, Bangkok 10500" to "10500"), listed!!.map { it.address to it.zipCode })
        // single() throws unless exactly one entry is listed.
        presenter.deleteRecipientAddressBook(listed!!.single())
        await { removed }
        // The seeded list, read through saved, must be empty once the deletion is reported.
        assertTrue(saved.isEmpty())
    }
}
