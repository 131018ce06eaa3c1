/*
 * Checks the OTP view model over real use cases and a Retrofit repository against an in-process
 * backend, then carries a verified number on through sign-up. The code is requested, a wrong code
 * is refused, and the code the backend stored is accepted. The verify response, sign-up data and
 * consents then go into the authentication model. The password page supplies a matched password,
 * and registering stores the member and sets the login preferences.
 */
package kerry.express.th.mobile.tracking.presenter.feature_otp.opt

import android.os.Looper
import app.otp.ReceiveOtpUseCase
import app.otp.ResendOtpUseCase
import app.otp.VerifyOtpUseCase
import app.profile2.LoginPrefs
import backend.BackendServer
import backend.SignedIn
import co.th.data.data_soure.remote.first_mile.GarlaNexRemoteImpl
import co.th.data.repositoriesImp.OtpRepositoryImpl
import co.th.domain.commons.bundle.SetPasswordBundle
import co.th.domain.entities.otp.ReceiveOptRequestModel
import co.th.domain.entities.otp.VerifyOtpRequestModel
import co.th.domain.entities.signup.SignUpModel
import co.th.domain.entities.term_and_condition.UpdateTermAndConditionRequestModel
import kerry.express.th.mobile.tracking.presenter.feature_authentication.sign_consent.SignConsentState
import kerry.express.th.mobile.tracking.presenter.feature_password.set_password.SetPasswordViewModel.Companion.StateUi
import network.ServiceFactory
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.converter.gson.GsonConverterFactory

/** The OTP sheet asks for a code, only the code that was sent to the number verifies, and the new number signs up with the password it sets. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OtpViewModelTest {

    private val backend = BackendServer.launch()
    /**
     * Fields initialize in declaration order, so the backend is already launched when this API is
     * built.
     */
    private val repository = OtpRepositoryImpl(GarlaNexRemoteImpl(ServiceFactory.createGarlaNexApi(OkHttpClient(), GsonConverterFactory.create())))
    private val viewModel = OtpViewModel(ReceiveOtpUseCase(repository), ResendOtpUseCase(repository), VerifyOtpUseCase(repository))

    /**
     * Polls up to 200 rounds of 10 ms with looper idles and ends quietly on timeout.
     */
    private fun settle(done: () -> Boolean) = repeat(200) { if (!done()) Thread.sleep(10).also { shadowOf(Looper.getMainLooper()).idle() } }

    @Test
    fun aNewNumberVerifiesTheCodeSentToItSetsAPasswordAndIsSignedIn() {
        viewModel.requestOtp(ReceiveOptRequestModel("0890000004"))
        settle { viewModel.receiveOtpResponse.value != null }
        val sent = viewModel.receiveOtpResponse.value!!

        // The code is read back from the backend store, as the member would get it on the phone.
        val code = backend.store.lastOtp("0890000004")!!.code
        // The wrong code always differs from the sent one: "111111" when the sent code is
        // "000000", otherwise "000000".
        viewModel.verifyOtp(VerifyOtpRequestModel(sent.token!!, sent.reference!!, if (code == "000000") "111111" else "000000"))
        settle { viewModel.error.value != null }
        // A refused code sets the error and leaves the verify response empty.
        assertNull(viewModel.verifyOtpResponse.value)

        viewModel.verifyOtp(VerifyOtpRequestModel(sent.token!!, sent.reference!!, code))
        settle { viewModel.verifyOtpResponse.value != null }
        assertEquals(true, viewModel.verifyOtpResponse.value!!.isValidOtp)

        // The sign-up form and the consent page hand on through the activity's view model, the password page registers.
        val auth = SignedIn.authentication().apply {
            username.set("0890000004")
            verifyOtpResponse.set(viewModel.verifyOtpResponse.value)
            signUpModel.set(SignUpModel(firstName = "Somchai", lastName = "Jaidee"))
            termAndConditionFunctions.set(mutableListOf(UpdateTermAndConditionRequestModel.Function("TERMS_REGISTER_V1", true)))
        }
        // The marketing consent is added to the functions set above through the same
        // authentication model.
        SignConsentState().apply { vmAuthentication = auth }.updateFunctionConsent(true, "MARKETING")
        val page = SignedIn.setPasswordPage(SetPasswordBundle(SetPasswordBundle.StatePage.SIGN_UP))
        page.resetToSetPassword()
        settle { page.uiState.value != null }
        // The first entry moves the page to its confirm step, the second identical entry produces
        // the matched password.
        page.onPasswordChanged("246810")
        settle { page.uiState.value == StateUi.CONFIRM_PASSWORD }
        page.onPasswordChanged("246810")
        settle { page.matchedPassword.value != null }
        auth.password.set(page.matchedPassword.value)
        // Registering runs off the test thread; success shows as the stored login flag and member
        // info.
        auth.registerMember()
        val prefs = LoginPrefs(RuntimeEnvironment.getApplication())
        settle { prefs.login }
        assertTrue(prefs.login)
        assertEquals("246810", backend.store.member("0890000004")!!.password)
        assertEquals("Somchai", prefs.getMemberInfo()?.firstname)
    }
}
