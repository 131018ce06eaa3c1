/*
 * Contract for the screen that shows QR sign-in results.
 */
package belnodex

import app.mvp.MvpView

interface LoginView : MvpView {
    fun showSuccess()
    fun showError(error: String)
}
