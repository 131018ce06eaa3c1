/*
 * Loads the address book entries of one type through garlaNexApi() on an IO thread. When the
 * response's error flag is false, the whole response goes to the view on the main thread. Every
 * other outcome calls showError, which takes no details.
 */
package kerry.express.th.mobile.tracking.ui.garlanex.addressbook

import app.api.GarlaNexServiceFactory
import app.mvp.BasePresenter
import app.addressbook.AddressBookPresenter as AddressBookPresenterContract
import app.addressbook.AddressBookView
import retrofit2.HttpException

class AddressBookPresenter : BasePresenter<AddressBookView>(), AddressBookPresenterContract {

    override fun fetchAddressBook(type: String) {
        GarlaNexServiceFactory.garlaNexApi().getAddressBook(type)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                if (it.error == false) {
                    getView()?.showAddressBook(it)
                } else {
                    getView()?.showError()
                }
            }, {
                // A 404 shows the empty state; other HTTP errors and network failures are
                // reported to the view through the same call.
                if (it is HttpException) {
                    // responseBody holds the HTTP status code. With the check below, each failure
                    // calls showError exactly once: a 404 here, any other error there.
                    val responseBody = it.code()
                    if (responseBody == 404) getView()?.showError()
                }
                if (!(it is HttpException && it.code() == 404)) getView()?.showError()
            }, {})
    }
}
