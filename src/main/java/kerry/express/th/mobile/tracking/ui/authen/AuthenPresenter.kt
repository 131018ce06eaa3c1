/*
 * Runs the sign-in and membership checks for the authentication screen. Each method sends one
 * ApiModule request on the IO scheduler, observes the result on the main thread, and reports it to
 * the attached view, which may be null. Mobile sign-in stores the token and then fetches member
 * info. The login flag is set after the info request has been started, so the info handler later
 * sees the member as logged in when it binds push notifications. The member info decides whether
 * the view goes to success or to updating details.
 */
package kerry.express.th.mobile.tracking.ui.authen

import android.content.Context
import android.util.Log

import com.onesignal.OneSignal

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kerry.express.th.mobile.tracking.BaseMvpPresenterImpl
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.ApiModule
import kerry.express.th.mobile.tracking.api.pojo.authen.signin.SignInWithMobileRequest
import kerry.express.th.mobile.tracking.api.pojo.lorvalin.createmember.CreateMemberRequest
import kerry.express.th.mobile.tracking.application.MainApplication
import app.util3.TopicSubscriber
import kerry.express.th.mobile.tracking.utils.FirebaseAnalyticsManager
import kerry.express.th.mobile.tracking.utils.MemberCenter
import kerry.express.th.mobile.tracking.utils.TokenManager

import retrofit2.HttpException

class AuthenPresenter : BaseMvpPresenterImpl<AuthenContact.View>(), AuthenContact.Presenter {
    /**
     * Resolved from the application on first use, so error strings can be loaded without holding
     * the view.
     */
    private val context: Context by lazy { MainApplication.applicationContext() }

    override fun signInWithMobile(mobileNo: String, password: String) {
        val request = SignInWithMobileRequest(mobileNo, password)
        ApiModule.create().signInWithMobile(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                TokenManager.setToken(response)
                // The response to this request is delivered in a later main-thread callback, after
                // this one finishes, so the setLogin(true) below has already run by then.
                memberInfo()
                MemberCenter.setLogin(true)
                TopicSubscriber.subscribeTopics(true)
                FirebaseAnalyticsManager.analytics("login")
            },
                {
                    // An HttpException means the server answered with an error status, which is
                    // shown as a login failure; any other throwable is treated as a connection
                    // problem.
                    if (it is HttpException) {
                        mView?.onError(context.getString(R.string.txt_login_error).toString())
                    } else {
                        mView?.onError(context.getString(R.string.txt_connection_error))
                    }
                })
    }

    fun memberInfo() {
        ApiModule.create().getMemberInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A null body makes the !! throw inside the success callback, and RxJava's lambda
                // subscriber routes that to the error consumer below, which shows the generic
                // connection error.
                MemberCenter.setMemberInfo(it.body()!!)
                val mobile = MemberCenter.mobileNo()
                if (MemberCenter.isLogIn()) {
                    OneSignal.setLocationShared(true)
                    OneSignal.disablePush(false)
                    // Push notifications are bound to the member's mobile number
                    if (mobile.isBlank()) {
                        OneSignal.removeExternalUserId()
                        Log.e("onesignal", "removeExternalUserId")
                    } else {
                        OneSignal.setExternalUserId(mobile)
                        Log.e("onesignal", "setExternalUserId " + mobile)
                    }

                }
                // Only a null terms flag sends the user to update their info; any non-null value,
                // even false, counts as success.
                if (it.body()!!.isAcceptRRTerms != null) {
                    mView?.onSignInMobileSuccess()
                } else {
                    mView?.onUpdateInfo()
                }
            },
                {
                    if (it is HttpException) {
                        // The HTTP status is appended to the message, so a 401 response shows the
                        // connection error text followed by " (401 )".
                        mView?.onError(context.getString(R.string.txt_connection_error) + " (" + it.code() + " )")
                    } else {
                        mView?.onError(context.getString(R.string.txt_connection_error))
                    }
                })
    }

    /**
     * Errors and completion are ignored here, so the view gets no callback whether creation
     * succeeds or fails.
     */
    override fun onCreateMemberLorvaLin(req: CreateMemberRequest) {
        ApiModule.create().requestCreateMemberLorvaLin(req)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Only the stored member info is refreshed; the view is not notified.
                updateMemberInfo()
            }, {
            }, {
            })
    }

    private fun updateMemberInfo() {
        ApiModule.create().getMemberInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                MemberCenter.setMemberInfo(it.body()!!)

            }, {
            })
    }

    override fun checkIsVerify(identity: String) {
        ApiModule.create().getMemberInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                mView?.onIsVerify(response.body()!!.isMobileNoVerified?:false)
            },
                {
                    if (it is HttpException) {
                        mView?.onError(context.getString(R.string.txt_connection_error) + " (" + it.code() + " )")
                    } else {
                        mView?.onError(context.getString(R.string.txt_connection_error))
                    }
                })
    }

    override fun checkIsMember(identity: String) {
        ApiModule.create().checkIsMember(identity)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Any successful response means the identity is already a member; a client error
                // response means not a member, and other failures are reported as errors.
                mView?.onIsMember(context.getString(R.string.txt_already_member))
            }, {
                // For example, a 404 reports the identity as not a member, while a 503 or a
                // network failure reports a connection error.
                if (it is HttpException && it.code() < 500) {
                    mView?.onIsNotMember()
                } else {
                    mView?.onError(context.getString(R.string.txt_connection_error))
                }

            })

    }


}
