/*
 * Runs LoginRepositoryImpl against the in-process BackendServer through the real GarlaNex API,
 * then follows the login screens up to the point where the whole app sees a signed-in member. The
 * first tests call the repository directly and read the shared token store. The later ones drive
 * view models and AuthenticationActivity and poll the main looper until LiveData or views change.
 * Each test uses its own mobile number when it records members and OTPs in the backend store.
 */
package co.th.data.repositoriesImp

import org.robolectric.RuntimeEnvironment
import app.result.ApiResult
import app.storage.SharePreferenceService
import app.token.storage.SharedPrefTokenRepository
import backend.BackendServer
import co.th.data.data_soure.remote.first_mile.GarlaNexRemoteImpl
import co.th.domain.entities.login.CheckLoginRequestModel
import co.th.domain.entities.login.CheckLoginResponseModel
import co.th.domain.entities.login.LoginRequestModel
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.profile2.LoginPrefs
import backend.SignedIn
import checklogin.CheckLoginUseCase
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.application.MainApplication
import kerry.express.th.mobile.tracking.presenter.feature_authentication.AuthenticationActivity
import kerry.express.th.mobile.tracking.presenter.feature_authentication.login.LoginViewModel
import kerry.express.th.mobile.tracking.presenter.feature_otp.opt.OtpFragment
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import network.ServiceFactory
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import preference.AppPreference
import retrofit2.converter.gson.GsonConverterFactory

/** The login screens ask LoginRepositoryImpl, wired as the Dagger component wires it, over the first-mile API. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoginRepositoryImplTest {

    private val backend = BackendServer.launch()
    private val store = SharePreferenceService(RuntimeEnvironment.getApplication())
    private val tokens = SharedPrefTokenRepository(store)
    /**
     * The client is a plain OkHttpClient with no AuthTokenInterceptor; the token only shows up
     * through the token store that the repository writes.
     */
    private val repository = LoginRepositoryImpl(
        AppPreference(store), tokens,
        GarlaNexRemoteImpl(ServiceFactory.createGarlaNexApi(OkHttpClient(), GsonConverterFactory.create()))
    )

    @Test
    fun unknownNumberIsNotRegistered() = runBlocking {
        // single fails unless checkLogin emits exactly one result.
        val result = repository.checkLogin(CheckLoginRequestModel("0890000001")).toList().single()
        assertEquals(false, ((result as ApiResult.Success<CheckLoginResponseModel>).data).isRegister)
    }

    @Test
    fun onlyTheRightPasswordSignsInAndKeepsTheToken() = runBlocking {
        backend.store.memberOrNew("0890000002").password = "secret-1"

        // A wrong password must fail and leave no access token behind.
        val refused = repository.login(LoginRequestModel("0890000002", "wrong")).toList().single()
        assertTrue(refused is ApiResult.Failure)
        assertNull(tokens.getToken()?.accessToken)

        val accepted = repository.login(LoginRequestModel("0890000002", "secret-1")).toList().single()
        assertTrue(accepted is ApiResult.Success)
        assertNotNull(tokens.getToken()?.accessToken)
    }

    @Test
    fun loginScreenHearsWhetherTheNumberIsRegistered() {
        backend.store.memberOrNew("0890000003").password = "secret-3"
        val viewModel = LoginViewModel(CheckLoginUseCase(repository))

        viewModel.checkLogin(CheckLoginRequestModel("0890000003"), "LOGIN")
        // Waits up to 200 rounds of 10 ms, idling the main looper so the posted result reaches
        // loginLiveData.
        repeat(200) {
            if (viewModel.loginLiveData.value == null) Thread.sleep(10).also { shadowOf(Looper.getMainLooper()).idle() }
        }

        assertEquals(true, viewModel.loginLiveData.value?.isRegister)
        // A registered number takes the login path, so the set-password LiveData stays unset.
        assertNull(viewModel.setPasswordLiveData.value)
    }

    @Test
    fun thePasswordPageSignsTheMemberInForTheWholeApp() {
        backend.store.memberOrNew("0890000004").apply { password = "123456"; firstName = "Somchai" }
        val page = SignedIn.passwordPage("0890000004")
        val prefs = LoginPrefs(RuntimeEnvironment.getApplication())

        // The wrong password must end in an error and leave LoginPrefs signed out.
        page.onPasswordChanged("654321")
        SignedIn.settle { page.error.value != null }
        assertNotNull(page.error.value)
        assertFalse(prefs.login)

        // The right password must set login in LoginPrefs and store the member, firstname
        // included, from the backend.
        page.onPasswordChanged("123456")
        SignedIn.settle { page.loginSuccessLive.value == true }
        assertTrue(prefs.login)
        assertEquals("Somchai", prefs.getMemberInfo()?.firstname)
    }

    @Test
    @Config(application = MainApplication::class)
    fun aForgotPasswordSheetThatATurnOfThePhoneWouldRestoreWithoutItsNumberIsClosed() {
        backend.store.memberOrNew("0890000005").password = "123456"
        System.setProperty("robolectric.createActivityContexts", "true") // the sheet asks its activity for the display
        try {
            val login = Robolectric.buildActivity(AuthenticationActivity::class.java,
                Intent(RuntimeEnvironment.getApplication(), AuthenticationActivity::class.java)).setup() // as the route `login` starts it
            login.get().findViewById<TextView>(R.id.inputEdit).text = "0890000005"
            login.get().findViewById<View>(R.id.positiveButton).performClick()
            SignedIn.settle { login.get().findViewById<View>(R.id.info_txt16) != null } // the password page's "forgot password"
            login.get().findViewById<View>(R.id.info_txt16).performClick()
            // Tapping forgot password sends an OTP request for this number to the backend; once
            // the OTP is recorded, the sheet has made its request.
            SignedIn.settle { backend.store.lastOtp("0890000005") != null }

            // Recreating the activity stands in for a rotation: the restored sheet would have no
            // mobile number, so it must be gone rather than shown.
            login.recreate()
            shadowOf(Looper.getMainLooper()).idle()
            val pages = login.get().supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!.childFragmentManager
            assertNull(pages.findFragmentByTag(OtpFragment::class.java.simpleName))
            assertEquals(1, backend.store.otps.size) // no OTP asked for "null"
        } finally {
            // The system property applies to the whole JVM, so it is cleared even when an
            // assertion fails.
            System.clearProperty("robolectric.createActivityContexts")
        }
    }
}
