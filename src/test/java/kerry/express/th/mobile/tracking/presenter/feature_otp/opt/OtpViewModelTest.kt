package kerry.express.th.mobile.tracking.presenter.feature_otp.opt

import android.os.Looper
import app.otp.ReceiveOtpUseCase
import app.otp.ResendOtpUseCase
import app.otp.VerifyOtpUseCase
import backend.BackendServer
import co.th.data.data_soure.remote.first_mile.GarlaNexRemoteImpl
import co.th.data.repositoriesImp.OtpRepositoryImpl
import co.th.domain.entities.otp.ReceiveOptRequestModel
import co.th.domain.entities.otp.VerifyOtpRequestModel
import network.ServiceFactory
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.converter.gson.GsonConverterFactory

/** J10: the OTP sheet asks for a code, and only the code that was sent to the number verifies. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OtpViewModelTest {

    private val backend = BackendServer.launch()
    private val repository = OtpRepositoryImpl(GarlaNexRemoteImpl(ServiceFactory.createGarlaNexApi(OkHttpClient(), GsonConverterFactory.create())))
    private val viewModel = OtpViewModel(ReceiveOtpUseCase(repository), ResendOtpUseCase(repository), VerifyOtpUseCase(repository))

    private fun settle(done: () -> Boolean) = repeat(200) { if (!done()) Thread.sleep(10).also { shadowOf(Looper.getMainLooper()).idle() } }

    @Test
    fun theCodeSentToTheNumberVerifiesAndAWrongOneIsRefused() {
        viewModel.requestOtp(ReceiveOptRequestModel("0890000004"))
        settle { viewModel.receiveOtpResponse.value != null }
        val sent = viewModel.receiveOtpResponse.value!!

        val code = backend.store.lastOtp("0890000004")!!.code
        viewModel.verifyOtp(VerifyOtpRequestModel(sent.token!!, sent.reference!!, if (code == "000000") "111111" else "000000"))
        settle { viewModel.error.value != null }
        assertNull(viewModel.verifyOtpResponse.value)

        viewModel.verifyOtp(VerifyOtpRequestModel(sent.token!!, sent.reference!!, code))
        settle { viewModel.verifyOtpResponse.value != null }
        assertEquals(true, viewModel.verifyOtpResponse.value!!.isValidOtp)
    }
}
