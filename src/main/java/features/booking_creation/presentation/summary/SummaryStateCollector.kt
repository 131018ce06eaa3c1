/*
 * Receives each BillingState value from the flow it collects and hands it to the fragment's
 * renderBillingState, within the collecting coroutine.
 */
package features.booking_creation.presentation.summary

import kotlinx.coroutines.flow.FlowCollector

internal class SummaryStateCollector(fragment: BookingCreationSummaryFragment) :
    FlowCollector<BookingCreationSummaryViewModel.BillingState> {
    private val fragment: BookingCreationSummaryFragment

    init {
        this.fragment = fragment
    }

    /**
     * Called once per value, in emission order.
     */
    override suspend fun emit(value: BookingCreationSummaryViewModel.BillingState) {
        fragment.renderBillingState(value)
    }
}
