/*
 * Callbacks a new-password screen implements to show an error or success.
 */
package app.authen.password

import app.mvp.MvpView

interface NewPasswordView : MvpView {

    fun showError(errorMessage: String)

    fun showSuccess()
}
