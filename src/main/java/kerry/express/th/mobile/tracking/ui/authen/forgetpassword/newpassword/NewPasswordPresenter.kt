/*
 * Drives two password flows. One sets a new password for the current account. The other resets a
 * forgotten password with an OTP and then signs straight in. Each call goes through the CRM
 * service on the IO scheduler, with results on the Android main thread. A successful reset chains
 * into signInWithMobile with the same mobile and password, so after a reset, showSuccess comes
 * only once the sign-in and its session setup are done. Error text comes from the application
 * context: HTTP failures use the login-error string, and other failures use the connection-error
 * string.
 */
package kerry.express.th.mobile.tracking.ui.authen.forgetpassword.newpassword

import app.api.CrmServiceFactory
import app.util3.CacheCleaner
import app.util3.TopicSubscriber
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.authen.ResetPasswordRequest
import kerry.express.th.mobile.tracking.api.pojo.authen.SetPwdRequest
import kerry.express.th.mobile.tracking.api.pojo.authen.signin.SignInWithMobileRequest
import kerry.express.th.mobile.tracking.application.MainApplication
import app.profile2.LoginPrefs
import app.authen.password.NewPasswordPresenter as NewPasswordContract
import app.authen.password.NewPasswordView
import app.mvp.BasePresenter
import retrofit2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class NewPasswordPresenter : BasePresenter<NewPasswordView>(), NewPasswordContract {

    /**
     * Application context, read on first use, that supplies every error string.
     */
    private val context by lazy {
        MainApplication.appContext
    }

    override fun setPassword(password: String) {
        val setPasswordRequest  = SetPwdRequest(password)
        CrmServiceFactory.getApiService().setPassword(setPasswordRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    getView()?.showSuccess()
                }, Consumer {
            // HTTP errors reach the view with the status code appended, e.g. "... (400 )";
            // other errors show the connection error.
            when (it) {
                is HttpException -> {
                    getView()?.showError(context.getString(R.string.txt_login_error) + " (${it.code()} )")
                }
                else -> {
                    getView()?.showError(context.getString(R.string.txt_connection_error))
                }
            }
        })
    }

    override fun resetPassword(mobile:String,password: String, otpCode: String, otpReference: String, otpToken: String) {
        // The request takes its arguments in a different order from this method, with the OTP code
        // last after the reference and token.
        val resetPasswordRequest  = ResetPasswordRequest(mobile,password,otpReference,otpToken,otpCode)
        CrmServiceFactory.getApiService().resetPassword(resetPasswordRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    // Sign-in is tried only after the reset succeeds, and a reset error ends the
                    // flow at showError.
                    signInWithMobile(mobile,password)
                }, Consumer {
            when (it) {
                is HttpException -> {
                    // Same mapping as setPassword, including the status code in the message.
                    getView()?.showError(context.getString(R.string.txt_login_error) + " (${it.code()} )")
                }
                else -> {
                    getView()?.showError(context.getString(R.string.txt_connection_error))
                }
            }
        })
    }

    /**
     * Completes a reset by signing in; on success it stores the token, marks the session logged in
     * and subscribes the push topics before notifying the view.
     */
    fun signInWithMobile(mobileNo: String, password: String) {

        val signInRequest =  SignInWithMobileRequest(mobileNo, password)
        CrmServiceFactory.getApiService().mobilelogin(signInRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    // These steps run even if the view has been detached, because only the final
                    // callback is null-checked.
                    CacheCleaner.saveToken(it)
                    LoginPrefs(context).login = true
                    TopicSubscriber.subscribeTopics(true)
                    getView()?.showSuccess()
                }, Consumer {
            // The handler stops early if the view is gone. Unlike the other two handlers, its
            // message carries no HTTP status code.
            val view = getView() ?: return@Consumer
            when (it) {
                is HttpException -> {
                    context.getString(R.string.txt_login_error).toString()
                }
                else -> {
                    context.getString(R.string.txt_connection_error)
                }
            }.also { it2 ->
                view.showError(it2)
            }
        })
    }


}
