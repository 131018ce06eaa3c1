package kerry.express.th.mobile.tracking.ui.myprofile

import android.content.Context
import android.os.Looper
import app.storage.SharePreferenceService
import app.token.storage.SharedPrefTokenRepository
import backend.BackendServer
import backend.SignedIn
import co.th.data.repositoriesImp.LogoutRepositoryImpl
import co.th.domain.entities.profile.LorvaLinResponseModel
import co.th.domain.usecase.logout.LogoutUseCase
import features.faq.FaqPresenterImpl
import features.faq.FaqView
import kerry.express.th.mobile.tracking.api.pojo.faq.FaqResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import profile.MyProfileMvpView

/** J11: logging out from my profile revokes the member's session at the server and then leaves for the main screen; its FAQ lists the server's questions. */
@RunWith(RobolectricTestRunner::class)
class MyProfilePresenterTest {

    private val backend = BackendServer.launch()

    @Test
    fun loggingOutRevokesTheSessionAndLeavesForTheMainScreen() {
        val garlaNex = SignedIn.garlaNex(backend, "0890000011")
        val accessToken = SharedPrefTokenRepository(SharePreferenceService(RuntimeEnvironment.getApplication())).getToken().accessToken
        var leftForMain = false
        val presenter = MyProfilePresenter(LogoutUseCase(LogoutRepositoryImpl(garlaNex)), null)
        presenter.attachView(object : MyProfileMvpView {
            override fun getContext(): Context = RuntimeEnvironment.getApplication()
            override fun showLoading() {}
            override fun hideLoading() {}
            override fun dismissDialog() {}
            override fun showLoyaltyNumber(lorvaLinInfo: LorvaLinResponseModel) {}
            override fun onLoyaltyPointsChecked(pointValue: Int) {}
            override fun onAccountDeleted() {}
            override fun navigateToMainAfterLogout() { leftForMain = true }
            override fun showErrorMessage(msg: String) {}
        })

        presenter.requestRevokeToken()
        repeat(300) { if (!leftForMain) Thread.sleep(10).also { shadowOf(Looper.getMainLooper()).idle() } }
        assertTrue(leftForMain)
        assertNull(backend.store.memberByToken(accessToken))
    }

    @Test
    fun theFaqListsTheServersQuestions() {
        var shown: List<FaqResponse>? = null
        FaqPresenterImpl().apply {
            attachView(object : FaqView {
                override fun showFaqs(response: List<FaqResponse>) { shown = response }
                override fun showError(message: String) = throw AssertionError(message)
                override fun getContext(): Context = RuntimeEnvironment.getApplication()
                override fun showLoading() {}
                override fun hideLoading() {}
                override fun dismissDialog() {}
            })
        }.loadFaqs()
        repeat(300) { if (shown == null) Thread.sleep(10).also { shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals(listOf(1, 2, 3), shown!!.map { it.sequence })
        assertEquals("Where can I drop off a parcel?", shown!![1].question!!.en)
    }
}
