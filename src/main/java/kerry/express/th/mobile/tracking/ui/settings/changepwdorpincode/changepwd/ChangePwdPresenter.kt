/*
 * Submits a password change request through the API on an IO thread. On the main thread it either
 * sends the view to its success screen or shows a fixed error text.
 */
package kerry.express.th.mobile.tracking.ui.settings.changepwdorpincode.changepwd

import kerry.express.th.mobile.tracking.api.ApiModule
import app.mvp.BasePresenter
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import changepwd.ChangePwdPresenterContract
import changepwd.ChangePwdView
import kerry.express.th.mobile.tracking.api.pojo.authen.ChangePwdRequest

class ChangePwdPresenter : BasePresenter<ChangePwdView>(), ChangePwdPresenterContract {

    override fun changePassword(request: ChangePwdRequest) {

        // The response body is ignored, so any successful emission counts as success. No
        // completion callback is supplied.
        ApiModule.create().changePassword(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    getView()?.navigateToSuccess()
                }, { throwable ->
                    getView()?.showError("Fail")
                })
    }
}
