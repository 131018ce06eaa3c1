/*
 * Presenter contract for loading an address book of a given type.
 */
package app.addressbook

import app.mvp.Presenter

interface AddressBookPresenter : Presenter<AddressBookView> {

    fun fetchAddressBook(type: String)

}
