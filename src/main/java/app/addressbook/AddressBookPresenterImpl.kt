/*
 * Loads an address book from the remote API on an IO thread and hands it to the attached view on
 * the main thread. The view gets either the response or an error.
 */
package app.addressbook

import app.api.GarlaNexServiceFactory
import app.mvp.BasePresenter
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class AddressBookPresenterImpl : BasePresenter<AddressBookView>(), AddressBookPresenter {

    override fun fetchAddressBook(type: String) {
        GarlaNexServiceFactory.garlaNexApi().getAddressBook(type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // A response counts as success only when its error flag equals false exactly.
                    // Any other value shows an error instead.
                    if (it.error == false) {
                        view?.showAddressBook(it)
                    } else {
                        view?.showError()
                    }
                },
                {
                    // Any failure, including an HTTP 404, reaches the view as an error.
                    view?.showError()
                },
                {})
    }
}
