package features.booking_creation.presentation.recipient.creation_info

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each discount calculation result to the fragment's coupon handler as it is emitted.
 */
internal class EventCollector(private val fragment: BookingCreationRecipientInfoFragment) :
    FlowCollector<BookingCreationRecipientInfoViewModel.CalculateDiscountState> {
    override suspend fun emit(value: BookingCreationRecipientInfoViewModel.CalculateDiscountState) {
        fragment.observeCouponState(value)
    }
}
