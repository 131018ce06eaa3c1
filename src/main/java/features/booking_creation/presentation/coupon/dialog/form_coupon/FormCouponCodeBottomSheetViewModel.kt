/*
 * Looks up a coupon discount for a booking and reports the outcome through LiveData. getDiscount
 * checks the code locally, then collects the DiscountFetcher flow in viewModelScope and toggles
 * the base class loading state around it. A successful result goes to the discount stream, which
 * getDiscountResult exposes. Failures go to the message stream, which errorMessage exposes, or to
 * the base postError.
 */
package features.booking_creation.presentation.coupon.dialog.form_coupon

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.booking2.DiscountFetcher
import app.presentation.BaseViewModel
import app.profile2.LoginPrefs
import kerry.express.th.mobile.tracking.R
import livedata.MutableLiveData2
import co.th.domain.entities.booking_creation.summary.BookingCreationDiscountRequestModel
import co.th.domain.entities.booking_creation.summary.BookingCreationDiscountResponseModel
import co.th.domain.entities.profile.orNonLogin
import app.result.ApiResult
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class FormCouponCodeBottomSheetViewModel(
    private val context: Context,
    private val memberUseCase: LoginPrefs,
    private val getCouponUseCase: DiscountFetcher
) : BaseViewModel() {
    /**
     * Holds the latest discount. It changes only on a Success whose payload data is non-null, so a
     * Success without data keeps the previous value.
     */
    private val mutableDiscount =
        MutableLiveData2<BookingCreationDiscountResponseModel>()
    private val discount: LiveData<BookingCreationDiscountResponseModel> = mutableDiscount

    /**
     * Fed by the empty-code check and by the three recognised coupon error codes.
     */
    private val mutableMessage = MutableLiveData2<String>()
    private val couponMessage: LiveData<String> = mutableMessage
    val errorMessage: LiveData<String> get() = couponMessage

    fun getDiscount(model: BookingCreationDiscountRequestModel) {
        // A null or empty code never triggers a request. It only posts the couponCodeEmpty
        // message.
        if (!model.couponCode.isNullOrEmpty()) {
            viewModelScope.launch {
                getCouponUseCase.getDiscount(model)
                    .onStart { setLoading(true) }
                    .collect {
                        // Loading is cleared on every emission, including results that are neither
                        // Success nor Failure.
                        setLoading(false)
                        if (it is ApiResult.Success) {
                            val discountResponse = it.data!!
                            discountResponse.data?.let { items ->
                                mutableDiscount.value = items
                            }
                        }
                        if (it is ApiResult.Failure) {
                            // Known coupon error codes get their own message, anything else goes to the generic handler
                            if (it.error?.errors?.firstOrNull { item -> item?.code == 1284 } != null) {
                                mutableMessage.value =
                                    context.getString(R.string.couponErrorCode1284)
                            } else if (it.error?.errors?.firstOrNull { item -> item?.code == 1285 } != null) {
                                mutableMessage.value =
                                    context.getString(R.string.couponErrorCode1285)
                            } else if (it.error?.errors?.firstOrNull { item -> item?.code == 1286 } != null) {
                                mutableMessage.value =
                                    context.getString(R.string.couponErrorCode1286)
                            } else {
                                // Unrecognised codes, or a null error or error list, fall through
                                // to the base handler.
                                postError(it)
                            }
                        }
                    }
            }
        } else {
            mutableMessage.value = context.getString(R.string.couponCodeEmpty)
        }
    }

    fun getDiscountResult() = discount

    /**
     * Missing login info or tier gives null before orNonLogin turns it into the returned String.
     */
    fun getMemberTier(): String = memberUseCase.lorvaLinInfo?.tier?.lowercase().orNonLogin()
}
