/*
 * Receives each PriceState value from the flow it collects and hands it to the fragment's
 * renderPriceState, within the collecting coroutine.
 */
package features.booking_creation.presentation.summary

import kotlinx.coroutines.flow.FlowCollector

internal class SummaryEventCollector(fragment: BookingCreationSummaryFragment) :
    FlowCollector<BookingCreationSummaryViewModel.PriceState> {
    private val fragment: BookingCreationSummaryFragment

    init {
        this.fragment = fragment
    }

    /**
     * Called once per value, in emission order.
     */
    override suspend fun emit(value: BookingCreationSummaryViewModel.PriceState) {
        fragment.renderPriceState(value)
    }
}
