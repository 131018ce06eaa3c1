/*
 * Profile screen callbacks for errors, successful updates and showing the loaded profile.
 */
package app.profile

import app.mvp.MvpView

interface ProfileView : MvpView {
    fun showError(message: String)

    fun showUpdateSuccess()
    fun showProfile()
}
