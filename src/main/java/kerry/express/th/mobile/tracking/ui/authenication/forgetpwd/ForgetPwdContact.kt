/*
 * Pairs the forgot-password view and presenter contracts; neither adds members to its base MVP
 * type.
 */
package kerry.express.th.mobile.tracking.ui.authenication.forgetpwd

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView

object ForgetPwdContact {
    interface View : BaseMvpView{

    }

    interface Presenter : BaseMvpPresenter<View>{

    }
}
