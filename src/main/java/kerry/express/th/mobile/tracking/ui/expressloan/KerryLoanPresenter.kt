/*
 * Fetches the loan terms and conditions and sends the user's accepted consent functions back,
 * reporting loading, results and errors to the attached view. Each call launches a new coroutine
 * on the IO dispatcher and collects the use case's flow. The view is reached only through a
 * nullable reference, so nothing is shown while no view is attached.
 */
package kerry.express.th.mobile.tracking.ui.expressloan

import app.mvp.BasePresenter
import app.shared.constants.TermAndConditionType
import app.termcondition.GetTermUseCase
import app.termcondition.UpdateTermUseCase
import contract.KerryLoanPresenterContract
import contract.KerryLoanView
import co.th.domain.entities.term_and_condition.GetTermAndConditionRequestModel
import co.th.domain.entities.term_and_condition.UpdateTermAndConditionRequestModel
import app.result.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.onStart

class KerryLoanPresenter(
    private val getTermAndConditionUseCase: GetTermUseCase,
    private val updateTermAndConditionUseCase: UpdateTermUseCase,
) : BasePresenter<KerryLoanView>(), KerryLoanPresenterContract {

    override fun checkConsent() {
        // View callbacks in this coroutine run on the IO dispatcher, not on the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            getTermAndConditionUseCase.getTermAndCondition(
                model = GetTermAndConditionRequestModel(
                    screenName = TermAndConditionType.RABBIT_LOAN.type
                )
            )
                .onStart {
                    view?.showLoading()
                }
                .collect {
                    // Only success and failure reach the view; any other result is ignored, and
                    // loading is not hidden here.
                    when (it) {
                        is ApiResult.Success -> {
                            // The non-null assertion throws inside the coroutine if a success
                            // carries null data.
                            val data = it.data!!
                            view?.showTermAndCondition(data)
                        }
                        is ApiResult.Failure -> view?.showError("${it.error}")
                        else -> Unit
                    }
                }
        }
    }

    /**
     * When isMainKerryLoan is false, a failed update is reported to the view as an update instead
     * of an error.
     */
    override fun updateConsent(functions: List<UpdateTermAndConditionRequestModel.Function>, isMainKerryLoan: Boolean) {
        CoroutineScope(Dispatchers.IO).launch {
            updateTermAndConditionUseCase.updateTermAndCondition(
                model = UpdateTermAndConditionRequestModel(functions)
            )
                .onStart {
                    view?.showLoading()
                }
                .collect {
                    // Loading is hidden for every emitted result before its type is checked.
                    view?.hideLoading()
                    when (it) {
                        is ApiResult.Success -> {
                            // A success is reported to the view whether or not it carries data.
                            it.data
                            view?.onConsentUpdated()
                        }
                        is ApiResult.Failure -> if (isMainKerryLoan) view?.showError("${it.error}") else view?.onConsentUpdated()
                        else -> Unit
                    }
                }
        }
    }

}
