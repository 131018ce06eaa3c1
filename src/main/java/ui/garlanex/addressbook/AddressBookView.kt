package ui.garlanex.addressbook

import app.mvp.MvpView
import java.util.ArrayList
import kerry.express.th.mobile.tracking.api.pojo.garlanex.addressbook.delete.DeleteAddressBookResponse
import kerry.express.th.mobile.tracking.api.pojo.garlanex.addressbook.post.PostAddressBookResponse
import kerry.express.th.mobile.tracking.api.pojo.garlanex.addressbook.put.PutAddressBookResponse
import kerry.express.th.mobile.tracking.ui.garlanex.pickuprequest.adapter.ModelServiceAvailable

interface AddressBookView : MvpView {

    /**
     * Each call is paired with hideLoading6 in every success and error path.
     */
    fun showLoading5()

    fun hideLoading6()

    fun showPostAddressBook(response: PostAddressBookResponse)

    fun showPutAddressBook(response: PutAddressBookResponse)

    fun showDeleteAddressBook(response: DeleteAddressBookResponse)

    /**
     * Implementations should tolerate null, as the declared type allows it.
     */
    fun showServiceAvailable(mServiceList: ArrayList<ModelServiceAvailable>?)

    fun showError(message: String)
}
