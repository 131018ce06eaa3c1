/*
 * Holds state for a terms-and-conditions update screen: an observable list of request functions
 * for data binding, a Boolean update status, and the update's Resource result. Each LiveData is
 * exposed read-only and written only through its private mutable backing field.
 */
package app.termcondition.presentation

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import app.presentation.BaseViewModel
import app.termcondition.UpdateTermUseCase
import livedata.MutableLiveData2
import co.th.common.base_response.Resource
import co.th.domain.entities.term_and_condition.UpdateTermAndConditionRequestModel
import co.th.domain.entities.term_and_condition.UpdateTermAndConditionResponseModel

class TermAndConditionViewModel2(
    private val updateTermAndConditionUseCase: UpdateTermUseCase
): BaseViewModel() {

    private val _functionList = ObservableField<List<UpdateTermAndConditionRequestModel.Function>>()
    val functionList get() = _functionList

    private val _updateStatus: MutableLiveData2<Boolean> = MutableLiveData2()
    val updateStatus: LiveData<Boolean> = _updateStatus
    /**
     * The only writer of updateStatus; observers read it through the LiveData view above.
     */
    fun postUpdateStatus(isLogin: Boolean) = _updateStatus.postValue(isLogin)


    private val _update: MutableLiveData2<Resource<UpdateTermAndConditionResponseModel>> =
        MutableLiveData2()
    val update: LiveData<Resource<UpdateTermAndConditionResponseModel>> = _update



}
