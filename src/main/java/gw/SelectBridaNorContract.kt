package gw

import app.mvp.MvpView
import app.mvp.Presenter
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.accountlist.AccountItem

/**
 * What SelectBridaNorEasyMdePresenter reports back to SelectBridaNorEasyMdeActivity: the member's
 * COD accounts (null when there are none) or an error text.
 */
interface SelectBridaNorView : MvpView {
    fun showAccounts(accounts: List<AccountItem>?)
    fun showError(msg: String)
}

/**
 * Loads the COD accounts that a ship-at-shop parcel can be paid into.
 */
interface SelectBridaNorPresenterContract : Presenter<SelectBridaNorView> {
    fun loadCodAccounts()
}
