/*
 * Callbacks from the verification view model to its hosting screen.
 */
package kerry.express.th.mobile.tracking.ui.booking.createbooking.shipfromhomenew.verifyaccount

interface VerifyListener {

    fun onDialogConfirm()

    fun onIdCardSuccess()

    fun onIdCardFailure(msg: String)

}
