package ri

import app.mvp.MvpView
import app.mvp.Presenter
import kerry.express.th.mobile.tracking.ui.agreement.pojo.agreement.ConsentAgreementRequest
import kerry.express.th.mobile.tracking.ui.agreement.pojo.consentList.ConsentListResponse

/**
 * What CodCorporateAccBankPresenter reports back to CodCorporateAccBankActivity.
 */
interface CodCorporateAccBankView : MvpView {
    /** The consent is given (or none is asked for): the flow goes on to the confirm screen. */
    fun onNoConsentRequired()
    fun showError(msg: String)
    fun showConsentList(consentList: List<ConsentListResponse.Consent?>?)
}

/**
 * The COD consent step of a corporate COD account: the consents to show and the member's answer.
 */
interface CodCorporateAccBankPresenterContract : Presenter<CodCorporateAccBankView> {
    fun submitConsentAgreement(req: ConsentAgreementRequest)
    fun loadConsentList()
}
