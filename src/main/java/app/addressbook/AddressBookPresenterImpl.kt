package app.addressbook

import app.api.GarlaNexServiceFactory
import app.mvp.BasePresenter
import app.rx.IoScheduler
import app.rx.MainScheduler
import retrofit2.HttpException

class AddressBookPresenterImpl : BasePresenter<AddressBookView>(), AddressBookPresenter {

    override fun fetchAddressBook(type: String) {
        GarlaNexServiceFactory.garlaNexApi().getAddressBook(type)
            .subscribeOn(IoScheduler.get())
            .observeOn(MainScheduler.get())
            .subscribe(
                {
                    // Comparing with false means a null error flag also goes to showError.
                    if (it.error == false) {
                        view?.showAddressBook(it)
                    } else {
                        view?.showError()
                    }
                },
                {
                    // Only an HTTP 404 reaches the view; any other failure is dropped without a
                    // callback.
                    if (it is HttpException && it.code() == 404) view?.showError()
                },
                {})
    }
}
