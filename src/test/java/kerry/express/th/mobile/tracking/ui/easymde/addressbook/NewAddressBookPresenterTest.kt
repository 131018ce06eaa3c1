package kerry.express.th.mobile.tracking.ui.easymde.addressbook

import addressbookcontract.AddressBookViewContract
import android.content.Context
import android.os.Looper
import app.storage.SharePreferenceService
import app.token.storage.SharedPrefTokenRepository
import backend.BackendServer
import backend.SignedIn
import com.google.gson.JsonObject
import kerry.express.th.mobile.tracking.api.pojo.addressbook.get.recipient.NewRecipientAddressBookResponse
import kerry.express.th.mobile.tracking.api.pojo.otp.VerifyOtpResponse
import kerry.express.th.mobile.tracking.application.MainApplication
import kerry.express.th.mobile.tracking.utils.TokenManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J12, the older address book: the KeApp service (ApiModule, a Moshi converter) lists the member's recipients and deletes one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class NewAddressBookPresenterTest {

    private val backend = BackendServer.launch()

    @Test
    fun aSavedRecipientIsListedAndDeleted() {
        SignedIn.garlaNex(backend, "0890000012")
        val token = SharedPrefTokenRepository(SharePreferenceService(RuntimeEnvironment.getApplication())).getToken()
        TokenManager.setToken(VerifyOtpResponse(token.accessToken, token.refreshToken, token.tokenType, token.ssoId))
        val saved = backend.store.memberOrNew("0890000012").records("recipient")
        saved += JsonObject().apply { addProperty("bookmarkID", 7); addProperty("fullname", "Somchai Jaidee"); addProperty("zipCode", "10110") }
        var listed: List<NewRecipientAddressBookResponse>? = null
        var removed = false
        val presenter = NewAddressBookPresenter().apply {
            attachView(object : AddressBookViewContract {
                override fun getContext(): Context = RuntimeEnvironment.getApplication()
                override fun showLoading() {}
                override fun hideLoading() {}
                override fun dismissDialog() {}
                override fun showAddressBook(res: MutableList<NewRecipientAddressBookResponse>) { listed = res }
                override fun removeAddressBookItem(item: NewRecipientAddressBookResponse) { removed = true }
                override fun onError() = throw AssertionError("the address book call failed")
            })
        }
        fun await(done: () -> Boolean) = repeat(300) { if (!done()) Thread.sleep(10).also { shadowOf(Looper.getMainLooper()).idle() } }

        presenter.getRecipientAddressBook()
        await { listed != null }
        assertEquals(listOf("Somchai Jaidee" to 7), listed!!.map { it.fullname to it.bookmarkID })
        presenter.deleteRecipientAddressBook(listed!!.single())
        await { removed }
        assertTrue(saved.isEmpty())
    }
}
