/*
 * Carries out the new-password screen's server calls and turns their results into view calls. A
 * reset sends the mobile number, the password and the OTP details. If it succeeds, the presenter
 * signs in with the same number and password, and only a completed sign-in stores the session and
 * reports success. Setting a password reports success straight from its response. Every call runs
 * on the IO scheduler and delivers its result on the main thread, and every failure becomes a
 * single error message.
 */
package app.authen.password

import android.content.Context
import app.api.CrmServiceFactory
import app.mvp.BasePresenter
import app.profile2.LoginPrefs
import app.util3.CacheCleaner
import app.util3.TopicSubscriber
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.authen.ResetPasswordRequest
import kerry.express.th.mobile.tracking.api.pojo.authen.SetPwdRequest
import kerry.express.th.mobile.tracking.api.pojo.authen.signin.SignInWithMobileRequest
import kerry.express.th.mobile.tracking.api.pojo.otp.VerifyOtpResponse
import kerry.express.th.mobile.tracking.application.MainApplication
import okhttp3.ResponseBody
import retrofit2.HttpException

class NewPasswordPresenterImpl : BasePresenter<NewPasswordView>(), NewPasswordPresenter {

    /**
     * Resolved on first use, which is the first error text or the first sign-in, never at
     * construction.
     */
    private val appContext: Context by lazy { provideContext() }

    private fun provideContext(): Context {
        return MainApplication.getInstance()
    }

    override fun resetPassword(mobile: String, password: String, otpCode: String, otpReference: String, otpToken: String) {

        // The OTP code is passed last, after the reference and the token, so the argument order
        // here differs from the method's own parameter order.
        val resetPwdRequest = ResetPasswordRequest(mobile, password, otpReference, otpToken, otpCode)

        val service = CrmServiceFactory.getService()

        // Callbacks arrive on the main thread and go through view?., so a result that comes back
        // while view is null calls nothing.
        service.resetPassword(resetPwdRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response -> onResetPasswordResponse(mobile, password, response) },
                        { error -> onResetPasswordError(error) })
    }

    /**
     * The reset body is ignored and success is signalled only after signIn finishes, so a reset
     * that succeeds but whose sign-in fails still ends in an error message.
     */
    private fun onResetPasswordResponse(mobileNo: String, password: String, result: ResponseBody?) {
        signIn(mobileNo, password)
    }

    /**
     * An HttpException shows the server text with its status code, and any other throwable shows
     * the general text. A 404, for example, ends the message with " (404 )".
     */
    private fun onResetPasswordError(throwable: Throwable?) {
        if (throwable is HttpException) {
            view?.showError(appContext.getString(R.string.error_general_server) + " (" + throwable?.code()?.toString() + " )")
        } else {
            view?.showError(appContext.getString(R.string.error_general))
        }
    }

    /**
     * Unlike a reset, this sends only the password and reports success without signing in again.
     */
    override fun setPassword(password: String) {
        val setPassword = SetPwdRequest(password)

        val service = CrmServiceFactory.getService()

        service.setPassword(setPassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response -> onSetPasswordResponse(response) },
                        { error -> onSetPasswordError(error) })
    }

    private fun onSetPasswordResponse(result: ResponseBody?) {
        view?.showSuccess()
    }

    private fun onSetPasswordError(throwable: Throwable?) {
        if (throwable is HttpException) {
            // Same message shape as the reset error, so a 500 shows the server text followed by "
            // (500 )".
            view?.showError(appContext.getString(R.string.error_general_server) + " (" + throwable?.code()?.toString() + " )")
        } else {
            view?.showError(appContext.getString(R.string.error_general))
        }
    }

    /**
     * Public but not part of the interface, so it can be called directly; here it runs after a
     * successful reset with the credentials just set.
     */
    fun signIn(mobileNo: String, password: String) {

        val signInWithMobile = SignInWithMobileRequest(
                phoneNumber = mobileNo,
                password = password)

        val service = CrmServiceFactory.getService()
        service.mobilelogin(signInWithMobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response -> onSignInResponse(response) },
                        { error -> onSignInError(error) })
    }

    private fun onSignInResponse(result: VerifyOtpResponse?) {

        // Save token
        CacheCleaner.saveToken(result!!)
        // The token is stored before the login flag and the topic subscription, and the view hears
        // of success last, so whatever the screen does next finds a stored session.
        LoginPrefs(appContext).login = true
        TopicSubscriber.subscribeTopics(true)
        view?.showSuccess()
    }

    /**
     * As with the reset and set errors, every sign-in failure shows a message. HTTP errors get the
     * server text without a status code, and anything else gets the general text.
     */
    private fun onSignInError(throwable: Throwable?) {
        if (throwable is HttpException) {
            view?.showError(appContext.getString(R.string.error_general_server))
        } else {
            view?.showError(appContext.getString(R.string.error_general))
        }
    }

}
