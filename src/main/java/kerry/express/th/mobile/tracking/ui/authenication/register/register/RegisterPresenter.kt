/*
 * Sends the chosen password to the API on an IO thread and reports back to the view on the main
 * thread. It also decides from stored member data whether a rewards account exists. A successful
 * response marks the member as logged in, calls onRegisterSuccess and logs a "user_register"
 * analytics event; any failure goes to onError. checkRabbitAccount runs synchronously, and the
 * view calls it after registration succeeds.
 */
package kerry.express.th.mobile.tracking.ui.authenication.register.register

import android.content.Context
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kerry.express.th.mobile.tracking.BaseMvpPresenterImpl
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.APIService
import kerry.express.th.mobile.tracking.api.ApiModule
import kerry.express.th.mobile.tracking.api.pojo.authen.SetPwdRequest
import kerry.express.th.mobile.tracking.application.MainApplication
import kerry.express.th.mobile.tracking.utils.FirebaseAnalyticsManager
import kerry.express.th.mobile.tracking.utils.MemberCenter
import okhttp3.ResponseBody
import retrofit2.HttpException

class RegisterPresenter : BaseMvpPresenterImpl<RegisterContact.View>(), RegisterContact.Presenter {
    /**
     * Built on first use, so no API client is created until register runs.
     */
    private val apiManager: APIService by lazy { ApiModule.create() }
    private val context: Context by lazy { MainApplication.applicationContext() }

    override fun register(password: String) {
        val request = SetPwdRequest(password = password)
        apiManager.setPassword(request).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ _: ResponseBody ->
                MemberCenter.setLogin(true)
                mView?.onRegisterSuccess()
                FirebaseAnalyticsManager.analytics("user_register")
            }, {
                if (it is HttpException) {
                    // HTTP errors show the login error text with the status code appended, so a
                    // 401 gives the text followed by "(401 )". Any other error shows the
                    // connection error text.
                    mView?.onError("${context.getString(R.string.txt_login_error)} (${it.code()} )")
                } else {
                    mView?.onError(context.getString(R.string.txt_connection_error))
                }
            })
    }

    override fun checkRabbitAccount() {
        // An empty stored rewards ID counts as no account, so the view receives false.
        if (MemberCenter.rabbitRewardsID().isEmpty()) {
            mView?.onCheckRabbitAccount(false)
        } else {
            mView?.onCheckRabbitAccount(true)
        }
    }
}
