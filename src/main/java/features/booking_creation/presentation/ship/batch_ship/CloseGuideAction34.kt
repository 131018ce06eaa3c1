package features.booking_creation.presentation.ship.batch_ship

import app.utils.SignalHub
import co.th.domain.entities.event.CloseGuideEvent
import kotlinx.coroutines.CoroutineScope as F_2

/**
 * Holds no state; it only broadcasts through the shared SignalHub instance, so any subscriber may
 * react.
 */
internal class CloseGuideAction34() {
    suspend operator fun invoke(coroutineScope: F_2) {
        SignalHub.emit(CloseGuideEvent(""))
    }
}
