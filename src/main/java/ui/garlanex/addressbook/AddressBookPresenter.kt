/*
 * Presenter contract for an address-book screen bound to AddressBookView: creating, updating and
 * deleting address-book entries of a given type, and fetching which pickup services are available
 * for a booking type.
 */
package ui.garlanex.addressbook

import app.mvp.Presenter
import kerry.express.th.mobile.tracking.api.pojo.garlanex.addressbook.post.PostAddressBookRequest
import kerry.express.th.mobile.tracking.api.pojo.garlanex.addressbook.put.PutAddressBookRequest
import kerry.express.th.mobile.tracking.api.pojo.garlanex.pickupserviceavailable.PickupServiceAvailableRequest

interface AddressBookPresenter : Presenter<AddressBookView> {

    fun fetchPickupServiceAvailable(bookingtype: String, pickupServiceAvailableRequest: PickupServiceAvailableRequest)
    fun postAddressBook(type: String, req: PostAddressBookRequest)
    fun putAddressBook(type: String, req: PutAddressBookRequest)
    fun deleteAddressBook(type: String, integer: Int?)
}
