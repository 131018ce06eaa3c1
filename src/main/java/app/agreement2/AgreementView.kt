/*
 * The view contract for the agreement screen: loading indicators, a list of consents, error text,
 * titled dialogs, and separate callbacks for eKYC success and consent agreement.
 */
package app.agreement2

import app.mvp.MvpView
import kerry.express.th.mobile.tracking.ui.agreement.pojo.consentList.ConsentListResponse

interface AgreementView : MvpView {
    override fun showLoading()
    override fun hideLoading()
    fun showConsents(consents : List<ConsentListResponse.Consent>)
    fun showError(message: String)
    fun showDialog(title: String, message: String)
    fun onEkycSuccess()
    fun onConsentAgreed()
}
