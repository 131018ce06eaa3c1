/*
 * Realm-persisted record pairing a unique consignment number with a member id; open for Realm's
 * proxies.
 */
package kerry.express.th.mobile.tracking.realm

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required

open class LocalPrintLabel : RealmObject() {


    @PrimaryKey
    @Required
    var consignmentNo: String = ""
    @Required
    var memberId = ""
}
