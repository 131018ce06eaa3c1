/*
 * Runs a screen that lists billing addresses in a handshake flow. getBillingList loads billings
 * from the use case into one LiveData, and selectBilling marks one entry as selected.
 * acceptHandshake sends a request and publishes its outcome through a second LiveData. Both calls
 * set the shared loading flag from BaseViewModel when the flow starts and clear it when a value
 * arrives. The navigation methods pass routes to the NavigationManager, and the add-address route
 * can carry optional query parameters.
 */
package features.zalberio.presentation.bilingaddress

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.navigation.navigation_manager.NavigationManager
import app.navigation.navigation_route.AddBillingAddressDirections
import app.navigation.navigation_route.HostDirections
import app.navigation.navigation_route.ZalbeRioDirections
import app.presentation.BaseViewModel
import livedata.MutableLiveData2
import co.th.domain.entities.handshake.cod.HandShakeUpdateRequestModel
import co.th.domain.entities.pickup_request.billing.BillingModel
import app.result.ApiResult
import com.google.gson.Gson
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import billing.GetBillingsUseCase
import handshake.AcceptHandShakeUseCase

class HandShakeBillingAddressListViewModel(
    private val navigationManager: NavigationManager,
    private val acceptHandShakeUseCase: AcceptHandShakeUseCase,
    private val getBillingsUseCase: GetBillingsUseCase
) : BaseViewModel() {

    /**
     * Holds the latest handshake result. It is written from coroutines with postValue and read by
     * observers through getResult.
     */
    private val mutableResult = MutableLiveData2<ApiResult<Any?>>()
    private val result: LiveData<ApiResult<Any?>> = mutableResult

    private val mutableBillings = MutableLiveData2<List<BillingModel>>()
    private val billings: LiveData<List<BillingModel>> = mutableBillings


    fun navigateToHost() {
        navigationManager.navigateBack(
            HostDirections.Host.page
        )
    }

    fun navigateToAddBillingAddress(billingType: String?, billingModel: BillingModel?) {
        // Each optional value is appended after its own "?". With both values given, the route
        // becomes route?billingType=X?billingModel={json}, where the model is serialized to JSON
        // by Gson.
        var navigationPath = AddBillingAddressDirections.AddBillingAddress.route
        billingType?.let { value ->
            navigationPath =
                "$navigationPath?billingType=$value"
        }
        billingModel?.let { item ->
            navigationPath =
                "$navigationPath?billingModel=${Gson().toJson(item)}"
        }
        navigationManager.navigateTo(
            navigationPath
        )
    }

    fun navigateToHandShakeTransfer() {
        navigationManager.navigateTo(
            ZalbeRioDirections.HandShakeTransfer.route
        )
    }

    fun selectBilling(billing: BillingModel) {
        // Sets isSelected on the existing items in place, then reassigns the list so observers are
        // notified. An item is selected when it equals billing. If no list has been loaded yet,
        // the value stays null.
        mutableBillings.value = mutableBillings.value?.map { billingModel ->
            billingModel.isSelected = (billingModel == billing)
            billingModel
        }
    }

    fun acceptHandshake(request: HandShakeUpdateRequestModel) {
        viewModelScope.launch {
            acceptHandShakeUseCase.invoke(request)
                .catch {
                    mutableResult.postValue(
                        ApiResult.Failure(null, null)
                    )
                }.onStart {
                    setLoading(isLoading = true)
                }.collect { apiResult ->
                    setLoading(isLoading = false)
                    mutableResult.postValue(
                        apiResult
                    )
                }
        }
    }


    fun getBillingList() {
        viewModelScope.launch {
            getBillingsUseCase.invoke().onStart {
                setLoading(isLoading = true)
            }.collect { response ->
                setLoading(isLoading = false)

                if (response is ApiResult.Success) {
                    // If a Success carries null inner data, the list is set to empty, so the
                    // screen still gets an update.
                    response.data!!.data?.let { data ->
                        mutableBillings.value = data
                    } ?: kotlin.run {
                        mutableBillings.value = arrayListOf()
                    }
                }

                if (response is ApiResult.Failure) {
                    // A 404 is treated as having no billings and shows an empty list. Any other
                    // failure code goes to the shared error channel.
                    when (response.code) {
                        404 -> mutableBillings.value = emptyList()
                        else -> postError(ApiResult.Failure(null, null))
                    }
                }
            }
        }

    }


    fun getBillingsList() = billings
    fun getResult() = result


}
