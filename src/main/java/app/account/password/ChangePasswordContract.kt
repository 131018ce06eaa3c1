/*
 * Presenter contract that binds a single password-change request entry point to
 * ChangePasswordView.
 */
package app.account.password

import app.mvp.Presenter
import kerry.express.th.mobile.tracking.api.pojo.authen.ChangePwdRequest

interface ChangePasswordContract : Presenter<ChangePasswordView> {
    fun changePassword(changePwdRequest: ChangePwdRequest)
}
