/*
 * Declares the MVP contract for adding or editing an address book entry: the presenter sends an
 * add or edit request and answers through the view.
 */
package kerry.express.th.mobile.tracking.ui.easymde.addressbook.addandedit

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView
import kerry.express.th.mobile.tracking.api.pojo.addressbook.add.recipient.req.NewRecipientAddressBookRequest
import kerry.express.th.mobile.tracking.api.pojo.booking.shipatshop.editaddressbook.req.NewEditAddressBookRequest

object AddEditAddressBookContact{
    interface View : BaseMvpView {
        /**
         * The view has one success callback, though the presenter has two request methods.
         */
        fun onEditSuccess()
        fun onError(msg: String)
    }

    interface Presenter : BaseMvpPresenter<AddEditAddressBookContact.View> {
        fun editMyAddress(req: NewEditAddressBookRequest)
        fun addRecipientAddressBook(req: NewRecipientAddressBookRequest)
    }
}
