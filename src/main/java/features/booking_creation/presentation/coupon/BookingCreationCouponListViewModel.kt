/*
 * Backs the booking-creation coupon screen. The screen first stores a time period and a price
 * summary through the setters, then asks for the coupon list, applies a coupon for a discount, or
 * fetches a reward URL. Each request builds its request model from those stored values and from
 * member info, collects the use case's flow and sorts each ApiResult by type. Coupon list results
 * go into a StateFlow of UiState. Discount and reward URL results go into LiveData, failures go to
 * postError, and loading is toggled around each call.
 */
package features.booking_creation.presentation.coupon

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.booking2.CouponListFetcher
import app.booking2.DiscountFetcher
import app.presentation.BaseViewModel
import app.profile2.LoginPrefs
import app.util.joinNonEmpty
import reward.RewardUrlUseCase
import livedata.MutableLiveData2
import co.th.common.utils.language.LanguageUtils
import co.th.domain.entities.booking_creation.BookingCreationTimePeriodModel
import co.th.domain.entities.booking_creation.coupon.BookingCreationCouponListRequestModel
import co.th.domain.entities.booking_creation.coupon.BookingCreationCouponListResponseModel
import co.th.domain.entities.booking_creation.recipient.BookingCreationRecipientResponseModel
import co.th.domain.entities.booking_creation.summary.BookingCreationDiscountRequestModel
import co.th.domain.entities.booking_creation.summary.BookingCreationDiscountResponseModel
import co.th.domain.entities.profile.orNonLogin
import co.th.domain.entities.user.RewardUrlRequestModel
import co.th.domain.entities.user.RewardUrlResponseModel
import app.result.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class BookingCreationCouponListViewModel(
    private val memberUseCase: LoginPrefs,
    private val getCouponListUseCase: CouponListFetcher,
    private val getCouponUseCase: DiscountFetcher,
    private val rewardUrlUseCase: RewardUrlUseCase
) : BaseViewModel() {

    /**
     * Both fields are read each time a request is built, so a setter called later changes the next
     * request. If a request runs before the setters, its date and price fields are null.
     */
    private val timePeriod = ObservableField<BookingCreationTimePeriodModel>()
    private val priceSummary = ObservableField<BookingCreationRecipientResponseModel.PriceSummary>()

    /**
     * Starts as Idle and is set back to Idle when each list request starts. A result from an
     * earlier request is therefore not shown as the answer to the new one.
     */
    private val couponState = MutableStateFlow<UiState>(UiState.Idle)
    private val _discount = MutableLiveData2<BookingCreationDiscountResponseModel>()
    val discountLiveData: LiveData<BookingCreationDiscountResponseModel> = _discount

    private val _rewardUrlLiveData = MutableLiveData2<RewardUrlResponseModel>()
    val rewardUrlLiveData: LiveData<RewardUrlResponseModel> = _rewardUrlLiveData

    /**
     * Idle means no result yet, OnSuccess carries the coupon list, and OnError carries the failed
     * ApiResult for the screen to show.
     */
    sealed class UiState {
        object Idle : UiState()
        data class OnSuccess(val result: List<BookingCreationCouponListResponseModel>) : UiState()
        data class OnError(val error: ApiResult.Failure) : UiState()
    }

    // Null when no price summary or no prices have been set
    fun buildPriceSummaries() = priceSummary.get()?.prices?.map {
        // A null price entry is not dropped. It becomes a PriceSummary whose type and value are
        // both null, so the list keeps the same length as prices.
        BookingCreationDiscountRequestModel.PriceSummary(
            type = it?.type,
            value = it?.value
        )
    }

    fun getTimePeriod() = timePeriod

    /**
     * The tier is lowercased when present. A missing member info or tier leaves null, which is
     * passed on to orNonLogin.
     */
    fun getMemberClubTier() = memberUseCase.lorvaLinInfo?.tier?.lowercase()
        .orNonLogin()

    fun getCouponState(): StateFlow<UiState> = couponState

    /**
     * Takes the discount for one coupon. couponCode may be null, while couponType is always sent.
     * The pickup date and prices come from the stored fields.
     */
    fun applyCoupon(couponType: String, couponCode: String?) {
        viewModelScope.launch {
            getCouponUseCase.getDiscount(
                model = BookingCreationDiscountRequestModel(
                    couponCode = couponCode,
                    couponType = couponType,
                    pickupDate = timePeriod.get()?.date,
                    priceSummary = buildPriceSummaries()
                )
            )
                .onStart {
                    setLoading(true)
                }
                .collect {
                    setLoading(false)
                    // A Success whose data is null leaves the previous discount value in place. A
                    // result that is neither Success nor Failure only clears the loading flag.
                    if (it is ApiResult.Success) {
                        it.data.data?.let { data ->
                            _discount.value = data
                        }
                    }
                    if (it is ApiResult.Failure) {
                        postError(it)
                    }

                }
        }
    }

    fun requestCouponList() {
        // Runs on Dispatchers.IO, and no loading flag is set. The screen follows progress through
        // couponState instead.
        viewModelScope.launch(Dispatchers.IO) {
            getCouponListUseCase.getCouponList(
                model = BookingCreationCouponListRequestModel(
                    mobileNo = memberUseCase.getMemberInfo()?.mobileNo,
                    null,
                    pickup = BookingCreationCouponListRequestModel.Pickup(
                        estimateDate = joinNonEmpty(
                            " ",
                            timePeriod.get()?.date,
                            timePeriod.get()?.timeStart
                        ),
                        estimateTimeRange = timePeriod.get()?.time
                    )
                )
            )
                .onStart {
                    couponState.value = UiState.Idle
                }
                .collect {

                    if (it is ApiResult.Success) {
                        // A null list becomes an empty list, so OnSuccess never holds null.
                        couponState.value = UiState.OnSuccess(it.data.data.orEmpty())
                    }
                    if (it is ApiResult.Failure) {
                        couponState.value = UiState.OnError(it)
                    }
                }
        }
    }

    fun requestRewardUrl() {
        viewModelScope.launch(Dispatchers.IO) {
            // The request pairs the member's mobile number with the current language code. A
            // logged-out member gives a null phone.
            rewardUrlUseCase(
                data = RewardUrlRequestModel(
                    phone = memberUseCase.getMemberInfo()?.mobileNo,
                    language = LanguageUtils.getLanguageCode()
                )
            )
                .onStart {
                    setLoading(true)
                }
                .collect {
                    setLoading(false)

                    if (it is ApiResult.Success) {
                        it.data.data?.let { data ->
                            _rewardUrlLiveData.value = data
                        }
                    }
                    if (it is ApiResult.Failure) {
                        postError(it)
                    }
                }
        }
    }

    /**
     * Accepts null, which clears the stored summary so that buildPriceSummaries then returns null.
     */
    fun setPriceSummary(priceSummary: BookingCreationRecipientResponseModel.PriceSummary?) =
        this.priceSummary.set(priceSummary)

    fun setTimePeriod(timePeriod: BookingCreationTimePeriodModel?) = this.timePeriod.set(timePeriod)
}
