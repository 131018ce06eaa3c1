/*
 * Holds the price-estimate form's state: the chosen origin and destination, per-field error
 * messages, bound labels and the latest quoted price. estimatePrice runs all three validators,
 * each of which posts or clears its own error, and calls submitEstimate only when every one
 * passes. submitEstimate builds a request from the two postcodes and the parsed sizes, then
 * collects the use-case flow in viewModelScope. selectionLocation must be set before
 * onAddressSelected, which routes the picked address to origin or destination and then clears the
 * choice.
 */
package features.estimate_price.presentation

import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.result.ApiResult
import app.navigation.navigation_manager.NavigationManager
import app.presentation.BaseViewModel
import co.th.domain.entities.address.AddressResponseModel
import co.th.domain.entities.estimate_price.EstimatePriceRequestModel
import co.th.domain.entities.estimate_price.EstimatePriceResponseModel
import util.orZero
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import livedata.MutableLiveData2
import app.profile2.PriceEstimationPrefs
import kerry.express.th.mobile.tracking.R
import usecase.EstimatePriceUseCase

class EstimatePriceViewModel(
    private val context: Context,
    private val navigationManager: NavigationManager,
    private val estimatePriceUseCase: EstimatePriceUseCase,
    private val estimatePricePrefUseCase: PriceEstimationPrefs
) : BaseViewModel() {

    private var _origin = MutableLiveData<AddressResponseModel?>()
    val origin: LiveData<AddressResponseModel?> = _origin

    private var _destination = MutableLiveData<AddressResponseModel?>()
    val destination: LiveData<AddressResponseModel?> = _destination

    private val _addressError = MutableLiveData2<String?>()
    val addressError: LiveData<String?> = _addressError

    private var _weightError = MutableLiveData2<String?>()
    val weightError: LiveData<String?> = _weightError

    private val _destinationError = MutableLiveData2<String?>()
    val destinationError: LiveData<String?> = _destinationError

    private val _serviceError = MutableLiveData2<String?>()
    private val serviceError: LiveData<String?> = _serviceError

    private val _declaredValueError = MutableLiveData2<String?>()
    private val declaredValueError: LiveData<String?> = _declaredValueError

    private val _contactError = MutableLiveData2<String?>()
    private val contactError: LiveData<String?> = _contactError

    val originLabel = ObservableField<String?>()
    val destinationLabel = ObservableField<String?>()
    val packageLabel = ObservableField<String?>()
    val priceLabel = ObservableField<String>()

    /**
     * Written only when an estimate succeeds with non-null data; outside code can read it but not
     * replace it.
     */
    var priceResponse = ObservableField<EstimatePriceResponseModel?>()
        private set

    private val _state = MutableStateFlow<ViewState>(ViewState.Idle)
    val state: StateFlow<ViewState> get() = _state

    /**
     * Reads the stored show-dialog flag, which updatePreference writes as the opposite of the
     * checkbox.
     */
    val preference: Boolean get() = estimatePricePrefUseCase.priceEstimationShowDialog

    /**
     * Decides which field the next onAddressSelected fills. While null, a picked address is
     * dropped.
     */
    var selectionLocation: SelectionLocation? = null
    var isWaitingForResult = false

    // The stored flag is the inverse of the checked state
    fun updatePreference(isChecked: Boolean) {
        estimatePricePrefUseCase.priceEstimationShowDialog = !isChecked
    }

    fun setOrigin(origin: AddressResponseModel?) {
        _origin.value = origin
    }

    fun setDestination(destination: AddressResponseModel?) {
        _destination.value = destination
    }

    fun estimatePrice(weight: String?, length: String?, width: String?, height: String?) {
        // The results are built into a list before all{}, so every validator runs and sets or
        // clears its error even after an earlier one fails. A chained && would stop at the first
        // false and leave stale messages.
        val isValid = listOf(
            validateAddresses(),
            validateWeight(weight),
            validateSize(length, width, height)
        ).all { it }

        if (isValid) {
            // Sides that are blank or not numeric are sent as null rather than 0.
            submitEstimate(
                weight?.toDoubleOrNull().orZero(),
                length?.toDoubleOrNull(),
                width?.toDoubleOrNull(),
                height?.toDoubleOrNull(),
            )
        }
    }

    fun onAddressSelected(data: AddressResponseModel) {
        if (selectionLocation == SelectionLocation.ORIGIN)
            setOrigin(data)

        if (selectionLocation == SelectionLocation.DESTINATION)
            setDestination(data)

        selectionLocation = null
    }

    private fun validateAddresses(): Boolean {
        // The both-missing case is tested first, so it gets one combined message. A single missing
        // address gets its own message, and two set addresses clear the error.
        return when {
            origin.value == null && destination.value == null -> {
                _addressError.value = context.getString(R.string.addressRequired)
                false
            }

            origin.value == null -> {
                _addressError.value = context.getString(R.string.destinationRequired)
                false
            }

            destination.value == null -> {
                _addressError.value = context.getString(R.string.originRequired)
                false
            }

            else -> {
                _addressError.value = null
                true
            }
        }
    }

    private fun validateSize(length: String?, width: String?, height: String?): Boolean {
        // Treats missing or non-numeric sides as 0 and sums them. For example, 100 + 60 + 50 = 210
        // fails, while 100 + 60 + 45 = 205 passes because the test is strictly greater than 205.
        val v = length?.toDoubleOrNull().orZero() + width?.toDoubleOrNull()
            .orZero() + height?.toDoubleOrNull().orZero()

        return when {
            v > 205 -> {
                _destinationError.value = context.getString(R.string.sizeTooLarge)
                false
            }

            else -> {
                _destinationError.value = null
                true
            }
        }
    }

    private fun validateWeight(weight: String?): Boolean {
        val errorMsg: Int? = when {
            weight.isNullOrEmpty() -> R.string.weightRequired
            // The allowed range is 0.01 to 30 inclusive: 30 and 0.01 pass, while 30.5 and 0.005
            // fail.
            weight.toDouble() > 30 || weight.toDouble() < .01 -> R.string.weightInvalid
            else -> null
        }
        // Turns the resource id into text, or null to clear an earlier error. The method returns
        // true only when no error was chosen.
        _weightError.value = errorMsg?.let { context.getString(it) }
        return errorMsg == null
    }


    private fun submitEstimate(
        weight: Double,
        length: Double?,
        width: Double?,
        height: Double?
    ) {
        val pack = EstimatePriceRequestModel.Package(height = height, width = width, length = length, weight = weight)
        // The postcodes serve as the origin and destination ids; validateAddresses has already
        // required both addresses.
        val estimatePriceRequest = EstimatePriceRequestModel(destinationId = destination.value?.postCode, originId = origin.value?.postCode, `package` = pack)

        viewModelScope.launch {
            // onStart turns loading on before the first emission. Every emission, success or
            // failure, turns it off again.
            estimatePriceUseCase.invoke(estimatePriceRequest)
                .onStart { setLoading(true) }
                .collect { state ->
                    setLoading(false)
                    if (state is ApiResult.Success) {
                        // Only a Success with non-null inner data updates state and priceResponse.
                        // Otherwise both keep their previous values.
                        state.data!!.data?.apply {
                            _state.value = ViewState.Success(this)
                            priceResponse.set(this)
                        }
                    }
                    if (state is ApiResult.Failure) {
                        postError(state)
                    }
                }
        }

    }

    /**
     * Starts as Idle. Success carries the quoted response, and nothing in this class sets the
     * state back to Idle.
     */
    sealed class ViewState {
        object Idle : ViewState()
        data class Success(val data: EstimatePriceResponseModel) : ViewState()
    }

    enum class SelectionLocation {
        ORIGIN, DESTINATION
    }
}
