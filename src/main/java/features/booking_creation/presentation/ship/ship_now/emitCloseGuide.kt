/*
 * Publishes a CloseGuideEvent through SignalHub, suspending the caller until the emit call
 * returns.
 */
package features.booking_creation.presentation.ship.ship_now

import app.utils.SignalHub
import co.th.domain.entities.event.CloseGuideEvent

internal suspend fun emitCloseGuide() {
    SignalHub.emit(CloseGuideEvent(""))
}
