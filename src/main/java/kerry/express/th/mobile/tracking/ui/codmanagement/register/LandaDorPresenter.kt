/*
 * Loads and updates the terms and conditions of the COD type and loads member info, sending each
 * result to the attached view. The two terms methods follow the same coroutine pattern: each runs
 * its use-case flow on IO, shows loading when the flow starts and hides it on each emission. The
 * member call uses RxJava schedulers instead. All view calls use getView()?, so results that
 * arrive after the view is gone are dropped.
 */
package kerry.express.th.mobile.tracking.ui.codmanagement.register

import android.annotation.SuppressLint
import app.shared.constants.TermAndConditionType
import landador.LandaDorMvpPresenter
import landador.LandaDorRegisterView
import co.th.domain.entities.term_and_condition.GetTermAndConditionRequestModel
import co.th.domain.entities.term_and_condition.UpdateTermAndConditionRequestModel
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.application.MainApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.mvp.BasePresenter
import app.result.ApiResult
import app.api.CrmServiceFactory
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import app.termcondition.GetTermUseCase
import app.termcondition.UpdateTermUseCase

class LandaDorPresenter(
    private val getTermAndConditionUseCase: GetTermUseCase,
    private val updateTermAndConditionUseCase: UpdateTermUseCase
) : BasePresenter<LandaDorRegisterView>(), LandaDorMvpPresenter {

    @SuppressLint("CheckResult")
    override fun loadTermAndCondition() {
        // The scope and launch both use Main, so collection and every view callback run on the
        // main thread, while flowOn(Dispatchers.IO) moves only the upstream request work onto IO.
        CoroutineScope(Dispatchers.Main).launch(context = Dispatchers.Main) {
          getTermAndConditionUseCase.getTermAndCondition(GetTermAndConditionRequestModel(TermAndConditionType.COD.type)).flowOn(Dispatchers.IO).onStart {
              getView()?.showLoading()
            }.collect {
              getView()?.hideLoading()
              // Loading is hidden before this branch, so a result type other than Success or
              // Failure still clears the spinner but changes nothing else on screen.
              when(it) {
                  is ApiResult.Success -> {
                      getView()?.onTermAndConditionLoaded(it.data!!)
                  }
                  is ApiResult.Failure -> { getView()?.showRequestError(it.error.toString()) }
                  else -> {}
              }
          }
        }
    }

    override fun updateTermAndCondition(functions: List<UpdateTermAndConditionRequestModel.Function>) {
        CoroutineScope(Dispatchers.Main).launch(context = Dispatchers.Main) {
            // The caller's function list is wrapped unchanged in one request model, and the view
            // moves to the next step only on Success.
            updateTermAndConditionUseCase.updateTermAndCondition(UpdateTermAndConditionRequestModel(functions)).flowOn(Dispatchers.IO).onStart {
                getView()?.showLoading()
            }.collect {
                getView()?.hideLoading()
                when(it) {
                    is ApiResult.Success -> {
                        it.data!!
                        getView()?.navigateToNextStep()
                    }
                    is ApiResult.Failure -> { getView()?.showRequestError(it.error.toString()) }
                    else -> {}
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun loadMemberInfo() {

        // The request is subscribed on the io scheduler and delivered on the main thread. Any
        // error shows the generic unknown_error string rather than the throwable's message, and
        // completion does nothing.
        CrmServiceFactory.service
            .getMember()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                getView()?.onMemberInfoLoaded(it.data!!)
            }, {
                getView()?.showRequestError(MainApplication.getInstance()
                    .getString(R.string.unknown_error))
            }, {})

    }

}
