/*
 * Supplies a do-nothing completion callback for the add-order request subscription.
 */
package kerry.express.th.mobile.tracking.ui.booking.createbooking.shipfromhome

import io.reactivex.functions.Action

internal object AddOrderEmptyAction : Action {
    override fun run() {
    }
}
