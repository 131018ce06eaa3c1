package ui.garlanex.addressbook

import app.mvp.MvpView
import java.util.ArrayList
import kerry.express.th.mobile.tracking.api.pojo.garlanex.addressbook.delete.DeleteAddressBookResponse
import kerry.express.th.mobile.tracking.api.pojo.garlanex.addressbook.post.PostAddressBookResponse
import kerry.express.th.mobile.tracking.api.pojo.garlanex.addressbook.put.PutAddressBookResponse
import kerry.express.th.mobile.tracking.ui.garlanex.pickuprequest.adapter.ModelServiceAvailable

interface AddressBookView : MvpView {

    /**
     * Each call is paired with hideLoading6 in every success and error path; both are the
     * MvpView loading indicator under this contract's names.
     */
    fun showLoading5() = showLoading()

    fun hideLoading6() = hideLoading()

    fun showPostAddressBook(response: PostAddressBookResponse)

    fun showPutAddressBook(response: PutAddressBookResponse)

    fun showDeleteAddressBook(response: DeleteAddressBookResponse)

    /**
     * The presenters always hand over a list, empty when the server listed no service.
     */
    fun showServiceAvailable(mServiceList: ArrayList<ModelServiceAvailable>)

    fun showError(message: String)
}
