/*
 * Declares the screen-side callbacks a registration flow calls: progress display, finishing,
 * navigation, next step, back handling, prompts, warnings, notices, alerts and keyboard hiding.
 */
package app.register.otp

import app.mvp.MvpView

interface RegistrationPresenter : MvpView {

    fun showProgress()
    fun hideProgress()
    fun finishScreen()

    fun navigateTo(screen:String)
    fun showNextStep(type:String)
    fun onBackPressed2()

    fun showPrompt(title:String,message:String)
    fun showWarningMessage(message: String)
    fun showNotice(message:String)
    fun showAlert(title:String,message:String)

    fun hideKeyboard()
}
