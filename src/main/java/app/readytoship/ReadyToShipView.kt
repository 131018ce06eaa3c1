/*
 * Callbacks from the ready-to-ship presenter: the creation result with its request, errors, and
 * COD accounts.
 */
package app.readytoship

import kerry.express.th.mobile.tracking.api.pojo.codmanagement.accountlist.AccountItem
import kerry.express.th.mobile.tracking.api.pojo.mdeshipment.MdeShipmentRequest
import kerry.express.th.mobile.tracking.api.pojo.mdeshipment.MdeShipmentResponse
import app.mvp.MvpView

interface ReadyToShipView : MvpView {
    fun showMdeShipmentResult(it: MdeShipmentResponse, requestInfo: MdeShipmentRequest)
    fun showError(string: String)
    fun showDeleteError(s: String)
    /**
     * account is null when the account request returned 404; show is passed through from
     * loadCodAccounts.
     */
    fun showCodAccounts(account: List<AccountItem>?, show: Boolean)
}
