/*
 * Declares the MVP contract for the recipient address book: the presenter loads or deletes entries
 * and reports back through the view's callbacks.
 */
package kerry.express.th.mobile.tracking.ui.easymde.addressbook

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView
import kerry.express.th.mobile.tracking.api.pojo.addressbook.get.recipient.NewRecipientAddressBookResponse

object NewAddressBookContact {
    interface View : BaseMvpView {
        fun onRecipientAddressBookSuccess(res: List<NewRecipientAddressBookResponse>)
        /**
         * Receives the item given to deleteRecipientAddressBook; onError below carries no message,
         * unlike the other contracts.
         */
        fun onDeleteSuccess(item:NewRecipientAddressBookResponse)
        fun onError()
    }

    interface Presenter : BaseMvpPresenter<NewAddressBookContact.View> {
        fun getRecipientAddressBook()
        fun deleteRecipientAddressBook(item: NewRecipientAddressBookResponse)
    }
}
