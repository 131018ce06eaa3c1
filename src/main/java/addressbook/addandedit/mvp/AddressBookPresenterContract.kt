/*
 * Declares the two address book operations that a presenter bound to AddressBookView must offer:
 * editing an existing entry and adding a recipient address.
 */
package addressbook.addandedit.mvp

import app.mvp.Presenter
import kerry.express.th.mobile.tracking.api.pojo.addressbook.add.recipient.req.NewRecipientAddressBookRequest
import kerry.express.th.mobile.tracking.api.pojo.booking.shipatshop.editaddressbook.req.NewEditAddressBookRequest

interface AddressBookPresenterContract : Presenter<AddressBookView> {

    fun editAddressBook(addressBookRequest: NewEditAddressBookRequest)

    fun addRecipientAddress(addressBookRequest: NewRecipientAddressBookRequest)

}
