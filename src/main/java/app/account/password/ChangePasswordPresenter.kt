/*
 * Sends a password-change request to the CRM API on an IO thread and reports the outcome to the
 * view on the main thread. Success calls onPasswordChanged without reading the response body; any
 * error shows a fixed message. The view is read when the result arrives, so if it is null then,
 * nothing is shown.
 */
package app.account.password

import app.api.CrmServiceFactory
import app.mvp.BasePresenter
import kerry.express.th.mobile.tracking.api.pojo.authen.ChangePwdRequest
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import io.reactivex.android.schedulers.AndroidSchedulers

class ChangePasswordPresenter : BasePresenter<ChangePasswordView>(), ChangePasswordContract {
    override fun changePassword(changePwdRequest: ChangePwdRequest) {
        CrmServiceFactory.instance.api().changePassword(changePwdRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ::onPasswordChangedSuccess,
                ::onChangeError
            )
    }

    private fun onPasswordChangedSuccess(response: ResponseBody) {
        view?.onPasswordChanged()
    }

    private fun onChangeError(t: Throwable) {
        // The throwable's content is not shown; every failure gives this same text.
        view?.showError("Fail")
    }
}
