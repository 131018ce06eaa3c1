package addressbookcontract

import app.mvp.Presenter
import kerry.express.th.mobile.tracking.api.pojo.addressbook.get.recipient.NewRecipientAddressBookResponse

/**
 * Loads and deletes recipient address book entries; results go to AddressBookViewContract.
 */
interface AddressBookPresenterContract : Presenter<AddressBookViewContract> {
    fun getRecipientAddressBook()
    fun deleteRecipientAddressBook(item: NewRecipientAddressBookResponse)
}
