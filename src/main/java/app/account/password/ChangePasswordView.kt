/*
 * Callbacks through which the password presenter reports success or an error text.
 */
package app.account.password

import app.mvp.MvpView

interface ChangePasswordView : MvpView {
    fun onPasswordChanged()
    fun showError(error: String)
}
