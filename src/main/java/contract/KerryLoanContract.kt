package contract

import app.mvp.MvpView
import co.th.common.base_response.Resource
import co.th.domain.entities.term_and_condition.GetTermAndConditionResponseModel
import co.th.domain.entities.term_and_condition.UpdateTermAndConditionRequestModel

/**
 * The express-loan screen as its presenter sees it.
 */
interface KerryLoanView : MvpView {
    fun showError(message: String)
    fun onTermAndConditionLoaded(model: Resource<GetTermAndConditionResponseModel>)
    fun hideProgress()
    fun showProgress()
    fun onRabbitCashClicked()

    // The presenter's names for the two above: loaded terms are bound (the loading shown for them goes), and saved
    // consent opens Rabbit Cash.
    fun showTermAndCondition(model: Resource<GetTermAndConditionResponseModel>) = hideLoading().also { onTermAndConditionLoaded(model) }
    fun onConsentUpdated() = onRabbitCashClicked()
}

interface KerryLoanPresenterContract {
    fun checkConsent()
    fun updateConsent(functions: List<UpdateTermAndConditionRequestModel.Function>, isMainKerryLoan: Boolean)
}
