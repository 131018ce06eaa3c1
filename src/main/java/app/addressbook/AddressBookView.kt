/*
 * Screen contract for showing a fetched address book response or a generic error.
 */
package app.addressbook

import app.mvp.MvpView
import kerry.express.th.mobile.tracking.api.pojo.garlanex.addressbook.get.GetAddressBookResponse

interface AddressBookView : MvpView {
    fun showAddressBook(response: GetAddressBookResponse)
    fun showError()
}
