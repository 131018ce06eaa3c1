/*
 * Runs the sign-in requests on an IO thread, delivers results on the main thread, and reports them
 * to the attached View. Both sign-in methods store the returned token first. The email path then
 * hands control back through onSignInSuccess, while the mobile path goes straight to memberInfo,
 * whose verified flag drives onCheckIsMember. checkRabbitAccount answers locally from MemberCenter
 * without a request, and failures become onError messages.
 */
package kerry.express.th.mobile.tracking.ui.authenication.signin

import android.content.Context

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kerry.express.th.mobile.tracking.BaseMvpPresenterImpl
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.ApiModule
import kerry.express.th.mobile.tracking.api.APIService
import kerry.express.th.mobile.tracking.api.pojo.authen.signin.SignInWithEmailRequest
import kerry.express.th.mobile.tracking.api.pojo.authen.signin.SignInWithMobileRequest
import kerry.express.th.mobile.tracking.application.MainApplication
import kerry.express.th.mobile.tracking.utils.FirebaseAnalyticsManager
import kerry.express.th.mobile.tracking.utils.MemberCenter
import kerry.express.th.mobile.tracking.utils.TokenManager

import retrofit2.HttpException

class SignInPresenter : BaseMvpPresenterImpl<SignInContact.View>() , SignInContact.Presenter {

    /**
     * Created on first use, so ApiModule.create() runs at the first sign-in; the memberInfo
     * overloads instead build a new service on every call.
     */
    private val apiManager: APIService by lazy { ApiModule.create() }
    /**
     * Only used to resolve error strings; it is the application context, not tied to the View.
     */
    private val context: Context by lazy { MainApplication.applicationContext() }

    /**
     * On success this stores the token and tells the View, whose member lookup then dismisses the
     * loading dialog.
     */
    override fun signInWithEmail(mobileNumber: String, password: String) {
        val request = SignInWithEmailRequest(mobileNumber, password)

        apiManager.signInWithEmail(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    TokenManager.setToken(it)
                    // mView is nullable, so if the View has detached, the result is dropped; the
                    // token is stored either way.
                    mView?.onSignInSuccess(mobileNumber)
                    FirebaseAnalyticsManager.analytics("user_login")
                }, {
                    when (it) {
                        is HttpException -> {
                            // An HTTP failure shows the login-error text plus the status, e.g.
                            // code 401 gives "... (401 )"; any other throwable gets the
                            // connection-error text.
                            mView?.onError(context.getString(R.string.txt_login_error)+ " (" + it.code() + " )")
                        }
                        else -> {
                            mView?.onError(context.getString(R.string.txt_connection_error))
                        }
                    }
                })

    }

    override fun signInWithMobile(phoneNumber : String , password : String) {

        val request = SignInWithMobileRequest(phoneNumber, password)

        apiManager.signInWithMobile(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    TokenManager.setToken(it)
                    // This calls the overload that reports membership for the number to the View.
                    memberInfo(phoneNumber)
                    FirebaseAnalyticsManager.analytics("user_login")
                }, {
                    when (it) {
                        is HttpException -> {
                            mView?.onError(context.getString(R.string.txt_login_error)+ " (" + it.code() + " )")
                        }
                        else -> {
                            mView?.onError(context.getString(R.string.txt_connection_error))
                        }
                    }
                })
    }

    /**
     * Success is ignored here; only failures reach the View, with the HTTP code appended when
     * there is one.
     */
    fun memberInfo() {

        ApiModule.create().getMemberInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
            }, {
                when (it) {
                    is HttpException -> {
                        mView?.onError(context.getString(R.string.txt_connection_error)+ " (" + it.code() + " )")
                    }
                    else -> {
                        mView?.onError(context.getString(R.string.txt_connection_error))
                    }
                }
            })
    }

    override fun memberInfo(mobileNo:String) {
        ApiModule.create().getMemberInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Both `!!` require the response body and its isMobileNoVerified flag to be
                    // present; mobileNo is passed through unchanged so the View can hand it to
                    // verification.
                    mView?.onCheckIsMember(it.body()!!.isMobileNoVerified!!,mobileNo)
                }, {
                    when (it) {
                        is HttpException -> {
                            mView?.onError(context.getString(R.string.txt_connection_error)+ " (" + it.code() + " )")
                        }
                        else -> {
                            mView?.onError(context.getString(R.string.txt_connection_error))
                        }
                    }
                })
    }

    override fun checkRabbitAccount() {
        // An empty stored reward ID means no linked reward account; the answer is synchronous, so
        // the View callback runs before this returns.
        if (MemberCenter.rabbitRewardsID().isEmpty()) {
            mView?.onCheckRabbitAccount(false)
        }else {
            mView?.onCheckRabbitAccount(true)
        }
    }
}
