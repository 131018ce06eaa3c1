/*
 * Contract for loading the account list and the options of one account.
 */
package app.cod.management

import app.mvp.Presenter

interface BridaNorManagementPresenter : Presenter<BridaNorManagementView> {
    fun loadAccounts()
    fun loadOptions(bridaNor: String)
}
