package changepincode

import app.mvp.Presenter

/**
 * Checks the current PIN and sets a new one.
 */
interface ChangePincodePresenterContract : Presenter<ChangePincodeView> {
    fun onDetach()

    fun setNewPincode(pincode: String)

    fun checkPincode(pincode: String)
}
