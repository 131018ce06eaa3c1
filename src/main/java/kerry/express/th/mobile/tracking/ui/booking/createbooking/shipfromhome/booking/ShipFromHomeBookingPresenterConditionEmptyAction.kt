/*
 * Supplies a do-nothing completion callback for the booking-conditions request subscription.
 */
package kerry.express.th.mobile.tracking.ui.booking.createbooking.shipfromhome.booking

import io.reactivex.functions.Action

internal object ShipFromHomeBookingPresenterConditionEmptyAction : Action {
    override fun run() {
    }
}
