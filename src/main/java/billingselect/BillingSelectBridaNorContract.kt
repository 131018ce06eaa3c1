package billingselect

import app.mvp.MvpView
import app.mvp.Presenter
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.accountlist.AccountItem

/**
 * What BillingSelectBridaNorPresenter reports back to BillingSelectBridaNorActivity: the member's
 * COD accounts (null when there are none) or an error text.
 */
interface BillingSelectBridaNorView : MvpView {
    fun onAccountsLoaded(accountList: List<AccountItem>?)
    fun showMessage(msg: String)
}

/**
 * Loads the COD accounts whose billing address the member can fill in.
 */
interface BillingSelectBridaNorContract : Presenter<BillingSelectBridaNorView> {
    fun fetchAccountList()
}
