package analytics

import unnamed.AnalyticsTracker.AnalyticsAction

/** Analytics events of the batch-ship screens; each builds the action named after itself. */
sealed class AnalyticsEvent {
    fun build(): AnalyticsAction = AnalyticsAction(javaClass.simpleName, null, null, null)

    sealed class BatchShip : AnalyticsEvent() {
        class TogglePaymentType : BatchShip()
        class SelectItemType : BatchShip()
        class SelectDiscountCoupon : BatchShip()
    }
}
