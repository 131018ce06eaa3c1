/*
 * Contract for the membership check: the view calls checkIsMember, and the presenter answers
 * through onCheckIsMemberSuccess or onError.
 */
package kerry.express.th.mobile.tracking.ui.authenication.register.verifynumber

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView

object VerifyMobileContact {

    interface View : BaseMvpView {
        fun onCheckIsMemberSuccess()
        fun onError()
    }

    interface Presenter : BaseMvpPresenter<View> {
        fun checkIsMember(identity: String)
    }
}
