/*
 * Caches a shipment's status as JSON text, one row per consignment number, with the time it was
 * last updated.
 */
package kerry.express.th.mobile.tracking.realm

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required

open class SearchShipmentHistory : RealmObject() {

    @PrimaryKey
    @Required
    var consignmentNo: String = ""
    @Required
    var jsonShipmentStatus: String = ""
    @Required
    var updateDateTime: String = ""
}
