package features.booking_creation.presentation.recipient.creation_info

internal class DiscountStateAction(private val fragment: BookingCreationRecipientInfoFragment) :
    suspend (BookingCreationRecipientInfoViewModel.DiscountCouponListState) -> Unit {
    override suspend fun invoke(p1: BookingCreationRecipientInfoViewModel.DiscountCouponListState) {
        // States that arrive while isViewAttached is false are dropped rather than queued.
        if (fragment.isViewAttached) {
            fragment.observeDiscountState(p1)
        }
    }
}
