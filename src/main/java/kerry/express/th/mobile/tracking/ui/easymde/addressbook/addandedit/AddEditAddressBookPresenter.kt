/*
 * Sends add-recipient and edit requests for address book entries through the CRM service and
 * reports the outcome to the attached AddressBookView. Both public methods build the same Rx
 * chain: the call is subscribed on the io scheduler, observed on the Android main thread, and
 * split into result, error and completion handlers. Success shows the same confirmation for either
 * request. Any failure shows the fixed text "Error" without its cause.
 */
package kerry.express.th.mobile.tracking.ui.easymde.addressbook.addandedit

import app.api.CrmServiceFactory
import addressbook.addandedit.mvp.AddressBookPresenterContract
import addressbook.addandedit.mvp.AddressBookView
import okhttp3.ResponseBody
import kerry.express.th.mobile.tracking.api.pojo.addressbook.add.recipient.req.NewRecipientAddressBookRequest
import kerry.express.th.mobile.tracking.api.pojo.booking.shipatshop.editaddressbook.req.NewEditAddressBookRequest
import app.mvp.BasePresenter

class AddEditAddressBookPresenter : BasePresenter<AddressBookView>(), AddressBookPresenterContract {

    override fun addRecipientAddress(req: NewRecipientAddressBookRequest) {
        // Request runs on the io scheduler and results arrive on the main thread; each outcome is
        // passed to view only if one is still attached.
        CrmServiceFactory.service().addRecipientAddress(req)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                ::handleAddRecipientResult,
                ::handleAddRecipientError,
                ::onAddRecipientComplete
            )
    }

    /**
     * Uses the same threading and view handling as addRecipientAddress; only the service call and
     * its set of handlers differ.
     */
    override fun editAddressBook(req: NewEditAddressBookRequest) {
        CrmServiceFactory.service().editAddressBook(req)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                ::handleEditAddressResult,
                ::handleEditAddressError,
                ::onEditAddressComplete
            )
    }

    /**
     * The response body is never read, so any successful reply counts as success.
     */
    private fun handleAddRecipientResult(response: ResponseBody) {
        view?.showSuccess()
    }

    private fun handleAddRecipientError(error: Throwable) {
        view?.showError("Error")
    }

    private fun onAddRecipientComplete() {

    }


    private fun handleEditAddressResult(response: ResponseBody) {
        view?.showSuccess()
    }

    private fun handleEditAddressError(error: Throwable) {
        view?.showError("Error")
    }

    private fun onEditAddressComplete() {

    }

}
