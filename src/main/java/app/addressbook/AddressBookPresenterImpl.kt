package app.addressbook

import app.api.GarlaNexServiceFactory
import app.mvp.BasePresenter
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import retrofit2.HttpException

class AddressBookPresenterImpl : BasePresenter<AddressBookView>(), AddressBookPresenter {

    override fun fetchAddressBook(type: String) {
        GarlaNexServiceFactory.garlaNexApi().getAddressBook(type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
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
