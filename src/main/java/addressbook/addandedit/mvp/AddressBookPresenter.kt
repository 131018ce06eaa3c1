/*
 * Sends add-recipient and edit requests for address book entries to the CRM service API and
 * reports how each ended to the attached AddressBookView. Both calls subscribe on the io scheduler
 * and observe on the Android main thread, so the view callbacks run on the UI thread.
 */
package addressbook.addandedit.mvp

import app.api.CrmServiceFactory
import app.mvp.BasePresenter
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import kerry.express.th.mobile.tracking.api.pojo.addressbook.add.recipient.req.NewRecipientAddressBookRequest
import kerry.express.th.mobile.tracking.api.pojo.booking.shipatshop.editaddressbook.req.NewEditAddressBookRequest

class AddressBookPresenter : BasePresenter<AddressBookView>(),
    AddressBookPresenterContract {

    override fun addRecipientAddress(req: NewRecipientAddressBookRequest) {
        CrmServiceFactory.getCrmServiceApi().addRecipientAddress(req)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                        // The response body is not read; reaching this callback alone counts as
                        // success.
                        response ->
                    view?.showSuccess()
                },
                {
                        // Every failure shows the same fixed text, and the error itself is not
                        // passed on.
                        error ->
                    view?.showError("Error")
                },
                { }
            )
    }

    override fun editAddressBook(req: NewEditAddressBookRequest) {
        CrmServiceFactory.getCrmServiceApi().editAddressBook(req)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    view?.showSuccess()
                },
                { error ->
                    view?.showError("Error")
                },
                { }
            )
    }


}
