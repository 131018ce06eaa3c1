package kerry.express.th.mobile.tracking.ui.easymde.addressbook.addandedit

import kerry.express.th.mobile.tracking.api.ApiModule as ApiClient2
import dw.AddEditAddressBookPresenterContract
import dw.AddEditAddressBookView
import g20.b0_2
import kerry.express.th.mobile.tracking.api.pojo.addressbook.add.recipient.req.NewRecipientAddressBookRequest
import kerry.express.th.mobile.tracking.api.pojo.booking.shipatshop.editaddressbook.req.NewEditAddressBookRequest
import app.mvp.BasePresenter

/**
 * Presenter for saving an address book entry; both save paths report to the view the same way, so
 * the view cannot tell an add from an edit.
 */
class AddEditAddressBookPresenter : BasePresenter<AddEditAddressBookView>(), AddEditAddressBookPresenterContract {

    override fun addRecipientAddressBook(req: NewRecipientAddressBookRequest) {
        // Request runs on the hs scheduler and results arrive on the tr scheduler; each outcome is
        // passed to view only if one is still attached.
        ApiClient2.service().addRecipientAddressBook(req)
            .subscribeOn(hs.a_2.a())
            .observeOn(tr.a_2.a())
            .subscribe(
                ::handleAddRecipientResult,
                ::handleAddRecipientError,
                ::onAddRecipientComplete
            )
    }

    override fun editMyAddress(req: NewEditAddressBookRequest) {
        ApiClient2.service().editAddressBook(req)
            .subscribeOn(hs.a_2.a())
            .observeOn(tr.a_2.a())
            .subscribe(
                ::handleEditAddressResult,
                ::handleEditAddressError,
                ::onEditAddressComplete
            )
    }

    /**
     * The response body is ignored; any successful reply counts as a saved address.
     */
    private fun handleAddRecipientResult(response: b0_2) {
        view?.onSaveAddressSuccess()
    }

    /**
     * Every failure, network or HTTP, gives the view the same fixed text with no status code.
     */
    private fun handleAddRecipientError(error: Throwable) {
        view?.onError("Error")
    }

    private fun onAddRecipientComplete() {

    }


    private fun handleEditAddressResult(response: b0_2) {
        view?.onSaveAddressSuccess()
    }

    private fun handleEditAddressError(error: Throwable) {
        view?.onError("Error")
    }

    private fun onEditAddressComplete() {

    }

}
