/*
 * Callbacks the presenter uses to give the screen accounts, option status or error text.
 */
package app.cod.management

import app.mvp.MvpView

import kerry.express.th.mobile.tracking.api.pojo.codmanagement.accountlist.AccountItem

interface BridaNorManagementView : MvpView {
    fun showAccounts(accounts: List<AccountItem>?)
    fun showOptions()
    fun showError(message: String)
}
