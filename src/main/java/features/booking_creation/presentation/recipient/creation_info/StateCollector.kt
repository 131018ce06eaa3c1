package features.booking_creation.presentation.recipient.creation_info

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each emitted COD account state to the fragment; the collecting coroutine decides when
 * emissions arrive.
 */
internal class StateCollector(private val fragment: BookingCreationRecipientInfoFragment) :
    FlowCollector<BookingCreationRecipientInfoViewModel.BridaNorState> {
    override suspend fun emit(value: BookingCreationRecipientInfoViewModel.BridaNorState) {
        fragment.observeCodState(value)
    }
}
