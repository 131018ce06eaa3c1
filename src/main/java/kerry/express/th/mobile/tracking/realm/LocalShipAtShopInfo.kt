/*
 * Defines a Realm-stored ship-at-shop order, one row per order number. It holds the recipient's
 * address and contact details, the COD amount, the notify and SCL flags with the SCL location, a
 * remark and a QR code.
 */
package kerry.express.th.mobile.tracking.realm

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required

/**
 * The class is open because Realm builds subclasses of its model classes.
 */
open class LocalShipAtShopInfo : RealmObject() {

    /**
     * The order number is the primary key, so no two stored rows can share one.
     */
    @PrimaryKey
    @Required
    var orderNo: String? = ""
    @Required
    var memberId: String = ""
    @Required
    var recipientAddress2: String? = ""
    @Required
    var recipientAmphur: String? = ""
    @Required
    var isNotify: Boolean? = false
    @Required
    var recipientZipCode: String? = ""
    @Required
    var isSCL: Boolean? = false
    @Required
    var createdDate: String? = ""
    @Required
    var recipientMobile: String? = ""
    @Required
    var recipientProvince: String? = ""
    @Required
    var codAmount: String? = ""
    @Required
    var recipientName: String? = ""
    @Required
    var recipientTambon: String? = ""
    @Required
    var sclLocation: String? = ""
    @Required
    var recipientAddress: String? = ""
    @Required
    var recipientEmail: String? = ""
    @Required
    var remark: String? = ""
    @Required
    var qrCode: String? = ""
}
