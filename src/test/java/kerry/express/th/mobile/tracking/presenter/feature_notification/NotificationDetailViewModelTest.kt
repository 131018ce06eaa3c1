package kerry.express.th.mobile.tracking.presenter.feature_notification

import android.os.Looper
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

/** J15: opening a notification shows its text and marks it read; another member's notification is not shown. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NotificationDetailViewModelTest {

    private val backend = BackendServer.launch()

    private fun settle(done: () -> Boolean) = repeat(200) { if (!done()) Thread.sleep(10).also { shadowOf(Looper.getMainLooper()).idle() } }

    @Test
    fun aNotificationOpensWithItsTextAndIsMarkedRead() {
        val remote = SignedIn.garlaNex(backend, "0890000006")
        val member = backend.store.member("0890000006")!!
        backend.store.notify(member.id, "ANNOUNCEMENT", "Holiday hours", "Branches close at noon", null)
        backend.store.notify(backend.store.memberOrNew("0890000007").id, "ANNOUNCEMENT", "Not yours", "Someone else's", null)
        val mine = backend.store.noticesOf(member).single()
        val viewModel = NotificationDetailViewModel(NotificationDetailFetcher(NotificationRepositoryImpl(remote)))

        viewModel.getNotificationDetail(mine.id.toString(), mine.type)
        settle { viewModel.notificationDetail.value != null }
        assertEquals("Branches close at noon", viewModel.notificationDetail.value!!.message.en)
        assertTrue(mine.read)

        val others = backend.store.noticesOf(backend.store.member("0890000007")!!).single()
        viewModel.getNotificationDetail(others.id.toString(), others.type)
        settle { viewModel.error.value != null }
        assertEquals(404, viewModel.error.value!!.code)
    }
}
