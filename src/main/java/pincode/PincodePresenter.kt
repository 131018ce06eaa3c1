/*
 * Presenter contract for setting a new pincode and for checking an entered pincode.
 */
package pincode

import app.mvp.Presenter

interface PincodePresenter : Presenter<PincodeView> {
    fun setNewPincode(pincode: String)
    fun onReset()


    fun checkPincode(pincode: String)
}
