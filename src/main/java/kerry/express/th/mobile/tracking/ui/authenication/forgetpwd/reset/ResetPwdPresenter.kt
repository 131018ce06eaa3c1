/*
 * Sends the new password to the backend and decides where the user goes next. resetPwd subscribes
 * to the SetPwdRequest call on the io scheduler and delivers the result on the main thread, then
 * reports success or a localized error to mView. checkRabbitAccount makes no network call; it
 * answers from the rewards ID stored in MemberCenter.
 */
package kerry.express.th.mobile.tracking.ui.authenication.forgetpwd.reset

import android.content.Context

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import kerry.express.th.mobile.tracking.BaseMvpPresenterImpl
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.ApiModule
import kerry.express.th.mobile.tracking.api.APIService
import kerry.express.th.mobile.tracking.api.pojo.authen.SetPwdRequest
import kerry.express.th.mobile.tracking.application.MainApplication
import kerry.express.th.mobile.tracking.utils.FirebaseAnalyticsManager
import kerry.express.th.mobile.tracking.utils.MemberCenter

import okhttp3.ResponseBody

import retrofit2.HttpException

class ResetPwdPresenter : BaseMvpPresenterImpl<ResetPwdContact.View>(),
    ResetPwdContact.Presenter {

    /**
     * Both are lazy, so the API client and context are created on first use, not when the
     * presenter is constructed.
     */
    private val apiManager : APIService by lazy { ApiModule.create() }
    private val context : Context by lazy { MainApplication.applicationContext() }

    override fun resetPwd(password: String) {
        apiManager.setPassword(SetPwdRequest(password))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<ResponseBody>{
                override fun accept(t: ResponseBody?) {
                    // If the view has detached, mView is null and the callback is skipped, but the
                    // analytics event is still logged.
                    mView?.onResetPwdSuccess()

                    // Analytics Start
                    FirebaseAnalyticsManager.analytics("user_forgot_password")
                    // Analytics End
                }
            }, object : Consumer<Throwable>{
                override fun accept(t: Throwable?) {
                    // HTTP failures show the status code, for example a 401 gives the login error
                    // text followed by "(401 )". Any other throwable, such as a network failure,
                    // gives the connection error text.
                    if (t is HttpException) {
                        mView?.onError(
                            "${context.getString(R.string.txt_login_error)} (${t.code()} )"
                        )
                    }else{
                        mView?.onError(
                            context.getString(R.string.txt_connection_error)
                        )
                    }
                }
            })
    }

    override fun checkRabbitAccount() {
        // An empty stored ID counts as having no account, which sends the view to the rewards
        // page.
        if(MemberCenter.rabbitRewardsID().isEmpty()){
            mView?.onCheckRabbitAccount(false)
        }else{
            mView?.onCheckRabbitAccount(true)
        }

    }
}
