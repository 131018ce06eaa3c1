/*
 * Supplies the address list to the location selection screen through _addresses. It takes the list
 * from the district list stored in LoginPrefs when there is one, and otherwise from
 * GetAddressListUseCase, with loading and error state going through BaseViewModel.
 */
package features.create_shipment.presentation.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.presentation.BaseViewModel
import app.profile2.LoginPrefs
import co.th.domain.entities.address.AddressResponseModel
import app.result.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.address.GetAddressListUseCase

class SelectLocationViewModel(
    private val getAddressListUseCase: GetAddressListUseCase,
    private val memberUseCase: LoginPrefs
) : BaseViewModel() {

    private val addresses = MutableLiveData<List<AddressResponseModel>>()

    /**
     * Read-only view of addresses for observers; only this class posts into it.
     */
    val _addresses: LiveData<List<AddressResponseModel>> = addresses

    // Uses the stored list when there is one, otherwise requests it.
    fun loadAddresses() {
        val cached = memberUseCase.getDistrictList()
        if (!cached.isNullOrEmpty()) {
            addresses.postValue(cached)
            setLoading(false)
        } else {
            fetchAddressList()
        }
    }

    fun fetchAddressList() {
        // Work runs on the IO dispatcher, which is why results are published with postValue.
        viewModelScope.launch(Dispatchers.IO) {
            // onStart turns loading on before the first result, and each collected result turns it
            // off whatever its type.
            getAddressListUseCase.invoke().onStart {
                setLoading(true)
            }.collect {
                setLoading(false)
                when (it) {
                    is ApiResult.Success -> {
                        addresses.postValue(it.data!!.data!!)
                    }

                    is ApiResult.Failure -> postError(it)
                    else -> Unit
                }
            }
        }
    }
}
