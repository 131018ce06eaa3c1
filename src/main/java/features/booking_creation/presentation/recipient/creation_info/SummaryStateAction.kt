package features.booking_creation.presentation.recipient.creation_info

/**
 * Passes each price state straight to the fragment's summary handler, with no view check.
 */
internal class SummaryStateAction(private val fragment: BookingCreationRecipientInfoFragment) :
    suspend (BookingCreationRecipientInfoViewModel.PriceState) -> Unit {
    override suspend fun invoke(p1: BookingCreationRecipientInfoViewModel.PriceState) {
        fragment.observeSummaryState(p1)
    }
}
