/*
 * Casts both values to results and compares their ids with the arguments swapped, so null ids and
 * null results sort last.
 */
package kerry.express.th.mobile.tracking.ui.garlanex.addressbook

import kerry.express.th.mobile.tracking.api.pojo.garlanex.addressbook.get.GetAddressBookResponse

// Orders results by id, highest first
class ResultIdComparator<T> : Comparator<T> {
    override fun compare(result: T, t1: T): Int {
        return compareValues((t1 as GetAddressBookResponse.Result?)?.id, (result as GetAddressBookResponse.Result?)?.id)
    }
}
