/*
 * Validates a coupon code and asks the discount fetcher for the matching discount, publishing the
 * result through two SingleLiveEvent holders. getDiscount rejects a null or empty code locally
 * without starting a request. Otherwise it collects the fetcher's flow in viewModelScope, wrapping
 * it with the base class's loading flag. Successful payloads go to discount, three recognised
 * failure codes go to couponError, and any other failure is passed to the base class's postError.
 */
package features.booking_creation.presentation.coupon.dialog.enter_coupon

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.presentation.BaseViewModel
import co.th.domain.entities.booking_creation.summary.BookingCreationDiscountRequestModel
import co.th.domain.entities.booking_creation.summary.BookingCreationDiscountResponseModel
import app.booking2.DiscountFetcher
import kerry.express.th.mobile.tracking.R
import livedata.SingleLiveEvent
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.result.ApiResult

class EnterCouponCodeBottomSheetViewModel(
    private val context: Context,
    private val getCouponUseCase: DiscountFetcher
) : BaseViewModel() {

    /**
     * Set only from a Success whose inner data is non-null.
     */
    private val _discount = SingleLiveEvent<BookingCreationDiscountResponseModel>()
    val discount: LiveData<BookingCreationDiscountResponseModel> get() = _discount

    /**
     * Carries text already resolved through context, so observers can show it directly.
     */
    private val _couponError = SingleLiveEvent<String>()
    val couponError: LiveData<String> get() = _couponError

    fun getDiscount(model: BookingCreationDiscountRequestModel) {
        // Null and "" both take this branch, so no loading state is set and the fetcher is never
        // called.
        if (model.couponCode.isNullOrEmpty()) {
            _couponError.value = context.getString(R.string.error_coupon_code_empty)

        } else {
            viewModelScope.launch {
                // onStart turns loading on before the fetcher emits anything.
                getCouponUseCase.getDiscount(model).onStart {
                    setLoading(true)
                }
                    .collect {
                        // Loading is cleared for every emitted result, including the ignored else
                        // branch.
                        setLoading(false)
                        when (it) {
                            is ApiResult.Success -> {
                                // The double-bang throws if a Success carries null data, while
                                // null inner data just skips the event.
                                val response = it.data!!.data
                                if (response != null) {
                                    _discount.value = response
                                }
                            }

                            is ApiResult.Failure -> {
                                // Known coupon error codes get their own message, anything else goes to the generic handler
                                val errorCode1 = it.error?.errors?.find { error -> error?.code == 1284 }
                                val errorCode2 = it.error?.errors?.find { error -> error?.code == 1285 }
                                val errorCode3 = it.error?.errors?.find { error -> error?.code == 1286 }
                                when {
                                    // Branch order sets priority: if the errors list holds both
                                    // 1284 and 1286, only the 1284 message is shown.
                                    errorCode1 != null -> {
                                        _couponError.value = context.getString(R.string.error_coupon_code_1284)
                                    }

                                    errorCode2 != null -> {
                                        _couponError.value = context.getString(R.string.error_coupon_code_1285)
                                    }

                                    errorCode3 != null -> {
                                        _couponError.value = context.getString(R.string.error_coupon_code_1286)
                                    }

                                    else -> postError(it)
                                }
                            }

                            else -> {}
                        }
                    }
            }
        }


    }

}
