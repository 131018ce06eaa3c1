/*
 * Sorts billing entries so those with isDefault true come before all others; ties compare equal,
 * so stable sorts keep their order.
 */
package kerry.express.th.mobile.tracking.ui.booking.createbooking.billingaddress.fullreceive

import kerry.express.th.mobile.tracking.api.pojo.billing.billinglist.Billing

class DefaultFirstComparator : Comparator<Billing> {
    override fun compare(o1: Billing, o2: Billing): Int {
        // isDefault === true จะมาก่อน
        return compareValues(o2.isDefault == true, o1.isDefault == true)
    }
}
