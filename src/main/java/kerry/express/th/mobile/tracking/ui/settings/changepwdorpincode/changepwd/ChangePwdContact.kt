/*
 * Contract for changing a password: the presenter takes a ChangePwdRequest, and the view hears
 * back through onChangePwdSuccess, which carries no data, or through onError with a message.
 */
package kerry.express.th.mobile.tracking.ui.settings.changepwdorpincode.changepwd

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView
import kerry.express.th.mobile.tracking.api.pojo.authen.ChangePwdRequest

object ChangePwdContact {

    interface View: BaseMvpView {
        fun onChangePwdSuccess()
        fun onError(msg: String)
    }

    interface Presenter: BaseMvpPresenter<View> {
        fun changePwd(request: ChangePwdRequest)
    }
}
