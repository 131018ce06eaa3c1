package changepwd

import app.mvp.MvpView
import app.mvp.Presenter
import kerry.express.th.mobile.tracking.api.pojo.authen.ChangePwdRequest

/**
 * What ChangePwdPresenter reports back to ChangePwdActivity.
 */
interface ChangePwdView : MvpView {
    fun navigateToSuccess()
    fun showError(msg: String)
}

/**
 * The password change of ChangePwdActivity, sent after the OTP step.
 */
interface ChangePwdPresenterContract : Presenter<ChangePwdView> {
    fun changePassword(request: ChangePwdRequest)
}
