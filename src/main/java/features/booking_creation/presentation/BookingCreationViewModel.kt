/*
 * Fetches and updates terms-and-conditions through two use cases and exposes each result as
 * read-only LiveData backed by a private mutable holder. Each public method launches a coroutine
 * in viewModelScope and collects the use case's flow. Loading is turned on when the flow starts
 * and off on each emission. Success data is published and failures go to postError.
 */
package features.booking_creation.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.presentation.BaseViewModel
import app.shared.constants.TermAndConditionType
import app.termcondition.GetTermUseCase
import app.termcondition.UpdateTermUseCase
import livedata.MutableLiveData2
import co.th.domain.entities.term_and_condition.GetTermAndConditionRequestModel
import co.th.domain.entities.term_and_condition.GetTermAndConditionResponseModel
import co.th.domain.entities.term_and_condition.UpdateTermAndConditionRequestModel
import co.th.domain.entities.term_and_condition.UpdateTermAndConditionResponseModel
import co.th.common.base_response.Resource
import app.result.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.onStart

class BookingCreationViewModel(
	private val getTermAndConditionUseCase: GetTermUseCase,
	private val updateTermAndConditionUseCase: UpdateTermUseCase
) : BaseViewModel() {

	/**
	 * Written only from checkTermAndCondition's collector and read by observers through
	 * getTermAndConditionLiveData.
	 */
	private val getTermAndConditionState = MutableLiveData2<Resource<GetTermAndConditionResponseModel>>()
	val getTermAndConditionLiveData : LiveData<Resource<GetTermAndConditionResponseModel>> = getTermAndConditionState

	private val updateTermAndConditionState = MutableLiveData2<Resource<UpdateTermAndConditionResponseModel>>()
	val updateTermAndConditionLiveData : LiveData<Resource<UpdateTermAndConditionResponseModel>> = updateTermAndConditionState


	/**
	 * The caller's function list is sent unchanged as the request body.
	 */
	fun updateTermAndCondition(functions: List<UpdateTermAndConditionRequestModel.Function>) {
		viewModelScope.launch(Dispatchers.IO) {
			val params = UpdateTermAndConditionRequestModel(
				functions = functions
			)

			updateTermAndConditionUseCase.updateTermAndCondition(params)
				.onStart { setLoading(true) }
				.collect { apiResult ->
					setLoading(false)
					if(apiResult is ApiResult.Success){
						// A Success whose data is null throws at this assertion.
						updateTermAndConditionState.value = apiResult.data!!
					}


					if (apiResult is ApiResult.Failure) {
						postError(apiResult)
					}
				}
		}
	}


	fun checkTermAndCondition() {
		viewModelScope.launch {
			// The screen name is fixed, so every check asks for the same term type.
			val params = GetTermAndConditionRequestModel(
				screenName = TermAndConditionType.PICKUP_REQUEST_FIRST_MILE.type
			)

			getTermAndConditionUseCase.getTermAndCondition(params)
				.onStart { setLoading(true) }
				.collect { apiResult ->
					setLoading(false)
					if(apiResult is ApiResult.Success){
						getTermAndConditionState.value = apiResult.data!!
					}

					// Emissions that are neither Success nor Failure only clear loading.
					if (apiResult is ApiResult.Failure) {
						postError(apiResult)
					}
				}
		}
	}
}
