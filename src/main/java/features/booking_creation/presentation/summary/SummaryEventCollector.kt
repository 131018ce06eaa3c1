package features.booking_creation.presentation.summary

import ml.b_2

/**
 * Forwards each price state from the flow to the fragment; holds the fragment strongly while
 * collection runs.
 */
internal class SummaryEventCollector(fragment: BookingCreationSummaryFragment) :
    b_2<BookingCreationSummaryViewModel.PriceState> {
    private val fragment: BookingCreationSummaryFragment

    init {
        this.fragment = fragment
    }

    override suspend fun c(value: BookingCreationSummaryViewModel.PriceState) {
        fragment.pushPriceState(value)
    }
}
