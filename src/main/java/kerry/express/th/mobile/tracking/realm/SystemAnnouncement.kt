/*
 * Defines a Realm-stored announcement or notification with Thai and English title, description and
 * content. It also holds icon, image and launch links, a read flag, booking and consignment
 * numbers, and driver, vehicle and route details, all keyed by an integer id.
 */
package kerry.express.th.mobile.tracking.realm

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required

open class SystemAnnouncement : RealmObject() {

    var messageType: String = ""
    var messageID: String = ""
    var contentTH: String = ""
    var contentEN: String = ""
    var descriptionTH: String = ""
    var descriptionEN: String = ""
    var titleTH: String = ""
    var titleEN: String = ""
    var iconURL: String = ""
    var isRead: String = ""
    var consignmentNumber: String = ""
    var bookingNumber: String = ""
    var status: String = ""
    var date: String = ""
    var imageTitleURL: String = ""
    var imageIconURL: String = ""
    @Required
    var memberId: String = ""
    @Required
    var hasPoint: Boolean? = false
    @Required
    var isShowRate: Boolean? = false
    @Required
    var driverCardID: String = ""
    @Required
    var route: String = ""
    @Required
    var vehicleType: String = ""
    @Required
    var dcCode: String = ""
    @Required
    var statusDateTime: String = ""
    @Required
    var launchUrl: String = ""

    /**
     * The id defaults to 0 and is the primary key, so each object needs its own id before it is
     * saved.
     */
    @PrimaryKey
    var id: Int = 0
}
