/*
 * Callbacks that the presenter uses to report success or an error message.
 */
package addressbook.addandedit.mvp

import app.mvp.MvpView

interface AddressBookView : MvpView {

    fun showSuccess()

    fun showError(message: String)
}
