/*
 * Supplies a do-nothing completion callback for the postal-code service check subscription.
 */
package kerry.express.th.mobile.tracking.ui.booking.createbooking.shipfromhome

import io.reactivex.functions.Action

internal object CheckServiceEmptyAction : Action {
    override fun run() {
    }
}
