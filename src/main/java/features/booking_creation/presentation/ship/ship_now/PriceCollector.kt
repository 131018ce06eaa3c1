/*
 * Applies a recipient and price response to the view model, resetting the selected coupon and
 * recipient and storing the price summary. When a coupon was passed in, it chains into fetchPrice
 * with that coupon instead of turning loading off. Failures turn loading off and show a toast.
 */
package features.booking_creation.presentation.ship.ship_now

import app.result.ApiResult
import co.th.common.base_response.Resource
import co.th.domain.entities.booking_creation.discount.BookingCreationDiscountCouponListResponseModel
import co.th.domain.entities.booking_creation.recipient.BookingCreationRecipientResponseModel
import kotlinx.coroutines.flow.FlowCollector

class PriceCollector(
    private val model: GarsaLinViewModel,
    private val coupon: BookingCreationDiscountCouponListResponseModel.Coupon?
) :
    FlowCollector<ApiResult<Resource<BookingCreationRecipientResponseModel>>> {
    override suspend fun emit(result: ApiResult<Resource<BookingCreationRecipientResponseModel>>) {
        if (result is ApiResult.Success) {
            val data = result.data
            // With null data the recipients and price summary are set to null, and both selections
            // are still cleared.
            data.data.apply {
                model.setRecipients(this?.recipients)
                model.selectedCouponState.value = null
                model.selectedRecipientState.value = null
                model.priceSummaryState.value = this?.priceSummary
                if (coupon != null) {
                    model.fetchPrice(
                        coupon = coupon
                    )
                } else {
                    model.setLoading(false)
                }
            }
        }

        if (result is ApiResult.Failure) {
            model.setLoading(false)
            model.setToastError()
        }
    }
}
