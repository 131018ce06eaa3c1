/*
 * Applies a chosen discount coupon once its price calculation returns. The collector is built with
 * the coupon being priced and runs after onCalculateDiscountCouponPriceStarted, which set loading
 * and LoadingState. Each result clears loading. A success then stores the coupon with its price
 * data, while a Failure marks the coupon state as failed and shows a toast.
 */
package features.booking_creation.presentation.ship.ship_now

import app.result.ApiResult
import co.th.common.base_response.Resource
import co.th.domain.entities.booking_creation.discount.BookingCreationDiscountCouponListResponseModel
import co.th.domain.entities.booking_creation.discount.BookingCreationDiscountCouponPriceResponseModel
import kotlinx.coroutines.flow.FlowCollector

internal class CouponPriceCollector(
    private val viewModel: GarsaLinViewModel,
    private val coupon: BookingCreationDiscountCouponListResponseModel.Coupon?,
) : FlowCollector<ApiResult<Resource<BookingCreationDiscountCouponPriceResponseModel>>> {

    override suspend fun emit(value: ApiResult<Resource<BookingCreationDiscountCouponPriceResponseModel>>) {
        handleResult(value)
    }

    private suspend fun handleResult(result: ApiResult<Resource<BookingCreationDiscountCouponPriceResponseModel>>) {
        viewModel.setLoading(false)
        when (result) {
            is ApiResult.Success -> {
                val response = result.data!!
                val priceData = response.data
                // A success without price data changes nothing, so couponState keeps its earlier
                // value, such as LoadingState.
                if (priceData != null) {
                    viewModel.appliedCoupon.value = coupon
                    viewModel.couponPriceResponse.value = priceData
                    // Only afterAmount is replaced, taken from the new total and possibly null. A
                    // null priceSummary stays null. The coupon and price are stored before
                    // couponState becomes SuccessState.
                    viewModel.priceSummary.value = viewModel.priceSummary.value?.copy(
                        afterAmount = priceData.total?.afterAmount
                    )
                    viewModel.couponState.value = GarsaLinViewModel.ShipState.SuccessState(priceData)
                }
            }
            is ApiResult.Failure -> {
                viewModel.couponState.value = GarsaLinViewModel.ShipState.ErrorState
                viewModel.setToastError()
            }
            else -> {}
        }
    }
}
