package addressbookcontract

import app.mvp.MvpView
import kerry.express.th.mobile.tracking.api.pojo.addressbook.get.recipient.NewRecipientAddressBookResponse

/**
 * The recipient address book list screen: the loaded list, the entry removed after a delete, or a
 * failure of either request.
 */
interface AddressBookViewContract : MvpView {
    fun showAddressBook(res: MutableList<NewRecipientAddressBookResponse>)
    fun removeAddressBookItem(item: NewRecipientAddressBookResponse)
    fun onError()
}
