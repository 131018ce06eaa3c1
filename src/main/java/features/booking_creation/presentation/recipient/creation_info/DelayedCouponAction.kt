package features.booking_creation.presentation.recipient.creation_info

import co.th.domain.entities.booking_creation.discount.BookingCreationDiscountCouponListResponseModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DelayedCouponAction(
    private val fragment: BookingCreationRecipientInfoFragment,
    private val coupon: BookingCreationDiscountCouponListResponseModel.Coupon
) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Cancelling the scope during this pause skips the calculation.
        delay(200)
        fragment.viewModel.calculateDiscountCouponPrice(coupon)
    }
}
