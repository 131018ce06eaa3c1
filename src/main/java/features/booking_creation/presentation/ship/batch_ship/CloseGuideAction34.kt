/*
 * Invoking this action broadcasts a CloseGuideEvent through SignalHub, so listeners subscribed to
 * that hub can react.
 */
package features.booking_creation.presentation.ship.batch_ship

import app.utils.SignalHub
import co.th.domain.entities.event.CloseGuideEvent
import kotlinx.coroutines.CoroutineScope

internal class CloseGuideAction34() {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        SignalHub.emit(CloseGuideEvent(""))
    }
}
