/*
 * Loads and deletes recipient address book entries through ApiModule, running each request on the
 * IO scheduler and delivering results to the view on the main thread. A failure only calls onError
 * on the view, with no details passed.
 */
package kerry.express.th.mobile.tracking.ui.easymde.addressbook

import kerry.express.th.mobile.tracking.api.ApiModule
import addressbookcontract.AddressBookPresenterContract
import addressbookcontract.AddressBookViewContract
import io.reactivex.schedulers.Schedulers
import kerry.express.th.mobile.tracking.api.pojo.addressbook.get.recipient.NewRecipientAddressBookResponse
import app.mvp.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers

class NewAddressBookPresenter : BasePresenter<AddressBookViewContract>(), AddressBookPresenterContract {

    /**
     * The response is copied into a mutable list before the view receives it.
     */
    override fun getRecipientAddressBook() {
        ApiModule.create().getNewRecipientAddressBook()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { item -> view?.showAddressBook(item.toMutableList()) },
                { view?.onError() },
                { }
            )
    }

    /**
     * bookmarkID is sent in its string form. On success the view removes the same item object that
     * was passed in, so the list updates locally without a refetch.
     */
    override fun deleteRecipientAddressBook(item: NewRecipientAddressBookResponse) {
        ApiModule.create().deleteRecipientAddressBook(item.bookmarkID.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { view?.removeAddressBookItem(item) },
                { view?.onError() },
                { }
            )
    }
}
