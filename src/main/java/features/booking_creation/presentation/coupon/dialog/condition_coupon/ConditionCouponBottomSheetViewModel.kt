/*
 * Fetches a discount for a booking request and publishes it as LiveData, showing loading while the
 * request runs and reporting failures through the base class. It also reads the member tier from
 * login preferences.
 */
package features.booking_creation.presentation.coupon.dialog.condition_coupon

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.booking2.DiscountFetcher
import app.presentation.BaseViewModel
import app.profile2.LoginPrefs
import livedata.MutableLiveData2
import co.th.domain.entities.booking_creation.summary.BookingCreationDiscountRequestModel
import co.th.domain.entities.booking_creation.summary.BookingCreationDiscountResponseModel
import co.th.domain.entities.profile.orNonLogin
import app.result.ApiResult
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ConditionCouponBottomSheetViewModel(
    private val memberUseCase: LoginPrefs,
    private val getCouponUseCase: DiscountFetcher
) : BaseViewModel() {

    private val _discount = MutableLiveData2<BookingCreationDiscountResponseModel>()
    val discount: LiveData<BookingCreationDiscountResponseModel>
        get() = _discount

    fun getDiscount(request: BookingCreationDiscountRequestModel) {
        viewModelScope.launch {
            // Loading is switched on when collection starts and switched off on every status that
            // is emitted, whatever its kind.
            getCouponUseCase.getDiscount(request).onStart {
                setLoading(true)
            }.collect { status ->
                setLoading(false)
                if (status is ApiResult.Success) {
                    // A success whose inner data is null leaves the earlier discount value
                    // unchanged.
                    status.data.data?.let {
                        _discount.value = it
                    }
                }
                if (status is ApiResult.Failure) {
                    postError(status)
                }
            }
        }
    }

    fun getTier(): String {
        // The stored tier is lowercased, and missing login info or a missing tier reaches
        // orNonLogin as null.
        return memberUseCase.lorvaLinInfo?.tier?.lowercase().orNonLogin()
    }
}
