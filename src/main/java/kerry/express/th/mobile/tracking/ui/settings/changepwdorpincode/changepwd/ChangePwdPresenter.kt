package kerry.express.th.mobile.tracking.ui.settings.changepwdorpincode.changepwd

import kerry.express.th.mobile.tracking.api.ApiModule as ApiClient2
import app.mvp.BasePresenter
import changepwd.ChangePwdPresenterContract
import changepwd.ChangePwdView
import kerry.express.th.mobile.tracking.api.pojo.authen.ChangePwdRequest

class ChangePwdPresenter : BasePresenter<ChangePwdView>(), ChangePwdPresenterContract {

    override fun changePassword(request: ChangePwdRequest) {

        // The response body is ignored; any success calls the same view callback, and every
        // failure reports the fixed text "Fail".
        ApiClient2.getClient().changePassword(request)
                .subscribeOn(hs.a_2.a())
                .observeOn(tr.a_2.a())
                .subscribe({ response ->
                    getView()?.onChangePasswordSuccess()
                }, { throwable ->
                    getView()?.onError("Fail")
                })
    }
}
