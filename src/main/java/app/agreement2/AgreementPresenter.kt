/*
 * Declares what the agreement screen's presenter must do: load data, and submit either an
 * EKYCRequest or a ConsentAgreementRequest.
 */
package app.agreement2

import app.mvp.Presenter
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.ekyc.EKYCRequest
import kerry.express.th.mobile.tracking.ui.agreement.pojo.agreement.ConsentAgreementRequest

interface AgreementPresenter : Presenter<AgreementView> {
    fun loadData()
    fun submitEkyc(ekycRequest: EKYCRequest)
    fun submitConsent(request : ConsentAgreementRequest)
}
