/*
 * Presenter for the forgot-password screen, adding nothing to the base implementation.
 */
package kerry.express.th.mobile.tracking.ui.authenication.forgetpwd

import kerry.express.th.mobile.tracking.BaseMvpPresenterImpl

class ForgetPwdPresenter : BaseMvpPresenterImpl<ForgetPwdContact.View>(), ForgetPwdContact.Presenter {

}
