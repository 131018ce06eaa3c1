package kerry.express.th.mobile.tracking.ui.garlanex.addressbook

import kerry.express.th.mobile.tracking.api.ApiModule as ApiClient
import app.mvp.BasePresenter
import addressbook.addandedit.mvp.AddressBookPresenterContract
import ui.garlanex.addressbook.AddressBookView
import retrofit2.HttpException

class AddressBookPresenter : BasePresenter<AddressBookView>(), AddressBookPresenterContract {

    override fun onGetSenderAddressBook(type: String) {
        ApiClient.getApiService().getSenderAddressBook(type)
            .o(hs.a_2.a())
            .f(tr.a_2.a())
            .l({
                // Compares with false so that a null error flag falls into the empty branch too.
                if (it.error == false) {
                    getView()?.showAddressBook(it)
                } else {
                    getView()?.showEmpty()
                }
            }, {
                // Only a 404 shows the empty state; other HTTP errors and network failures leave
                // the view unchanged.
                if (it is HttpException) {
                    val responseBody = it.code()
                    if (responseBody == 404) getView()?.showEmpty()
                }
            }, {})
    }
}
