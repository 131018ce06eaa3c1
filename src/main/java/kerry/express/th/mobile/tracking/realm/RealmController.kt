/*
 * Keeps four kinds of local records in the default Realm: notification entries
 * (SystemAnnouncement), searched shipment history, pending ship-at-shop orders and printed-label
 * markers. Each method opens its own Realm inside use, so it is closed when the method leaves.
 * Writes run inside executeTransaction. Every method catches any Exception, prints it and falls
 * back to nothing saved, an empty list, zero or false. Many queries filter on
 * MemberCenter.memberID(), so those records are only read back or cleared for the member who was
 * current when they were saved; lookups and deletes by key ignore the member.
 */
package kerry.express.th.mobile.tracking.realm

import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort

import kerry.express.th.mobile.tracking.api.pojo.booking.shipatshop.batchdetail.res.BatchDetailResponse
import kerry.express.th.mobile.tracking.api.pojo.booking.shipatshop.editordernormal.EditOrderNormalRequest
import kerry.express.th.mobile.tracking.api.pojo.booking.shipatshop.editorderscl.EditOrderSclRequest
import kerry.express.th.mobile.tracking.utils.DatetimeUtils
import kerry.express.th.mobile.tracking.utils.MemberCenter

/**
 * Holds no fields of its own, so every instance reads and writes the same default Realm data.
 */
class RealmController {

    companion object {
        /**
         * A shared, reassignable instance that callers can use instead of constructing their own.
         */
        var instance = RealmController()
    }

    /**
     * Builds a new unread notification entry from a push message and stores it under the current
     * member.
     */
    fun saveNotification(consignmentNo: String, messageId: String, title: String, body: String, status: String, hasPoint: Boolean, isShowRate: Boolean, driverCardID: String, route: String, vehicleType: String, dcCode: String, statusDateTime: String, launchUrl: String) {
        try {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction {
                    val systemAnnouncement = SystemAnnouncement()
                    // Finds the highest existing id. On an empty table max returns null, so the
                    // first entry gets 0 + 1 = 1; if the highest id is 7, the new one gets 8.
                    val currentIdNum = it.where(SystemAnnouncement::class.java).max("id")
                    systemAnnouncement.id = (currentIdNum?.toInt()
                            ?: 0) + 1 // increase 1 id
                    systemAnnouncement.messageID = messageId
                    systemAnnouncement.consignmentNumber = consignmentNo
                    // When the message type is exactly "status", the consignment number becomes
                    // the title in both languages and the passed title is ignored. The body fills
                    // content in both languages either way.
                    if (status == "status") {
                        systemAnnouncement.titleTH = consignmentNo
                        systemAnnouncement.titleEN = consignmentNo
                        systemAnnouncement.contentTH = body
                        systemAnnouncement.contentEN = body
                    } else {
                        systemAnnouncement.titleTH = title
                        systemAnnouncement.titleEN = title
                        systemAnnouncement.contentTH = body
                        systemAnnouncement.contentEN = body
                    }
                    // New entries start as "N"; the unread count matches on "N", and the mark-read
                    // methods set "Y".
                    systemAnnouncement.isRead = "N"
                    systemAnnouncement.descriptionTH = body
                    systemAnnouncement.descriptionEN = body
                    systemAnnouncement.date = DatetimeUtils.getTodayDateSave()
                    systemAnnouncement.messageType = status
                    // If no member id is available, !! throws inside the transaction. The catch
                    // below only prints it, so the entry is silently not saved.
                    systemAnnouncement.memberId = MemberCenter.memberID()!!
                    systemAnnouncement.isShowRate = isShowRate
                    systemAnnouncement.hasPoint = hasPoint
                    systemAnnouncement.launchUrl = launchUrl
                    // Rating details are copied only when rating is shown; otherwise these fields
                    // keep whatever defaults a fresh SystemAnnouncement has.
                    if (isShowRate) {
                        systemAnnouncement.driverCardID = driverCardID
                        systemAnnouncement.route = route
                        systemAnnouncement.vehicleType  = vehicleType
                        systemAnnouncement.dcCode = dcCode
                        systemAnnouncement.statusDateTime = statusDateTime
                    }
                    it.insertOrUpdate(systemAnnouncement)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Marks the single entry with this id as read, whichever member owns it. An unknown id changes
     * nothing.
     */
    fun updateNotificationReadMessage(id: Int) {
        try {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction {
                    val temp:SystemAnnouncement? = realm.where(SystemAnnouncement::class.java).equalTo("id", id).findFirst()
                    if (temp != null) {
                        temp.isRead = "Y"
                        it.insertOrUpdate(temp)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Marks every stored entry as read across all members, not only the current member's entries;
     * an empty table is a no-op.
     */
    fun updateNotificationReadMessage() {
        try {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction {
                    val result = realm.where(SystemAnnouncement::class.java).findAll()
                    if (!result.isNullOrEmpty()) {
                        for (temp in result) {
                            temp.isRead = "Y"
                            it.insertOrUpdate(temp)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Counts the current member's entries still marked "N".
     */
    fun getNotificationAnnouncementUnRead(): Int {
        // When nobody is logged in, the filter uses "", so only entries stored with an empty
        // member id are counted.
        val memberId = if (MemberCenter.isLogIn()) MemberCenter.memberID() else ""
        try {
            Realm.getDefaultInstance().use { realm ->
                val datas: RealmResults<SystemAnnouncement> = realm.where(SystemAnnouncement::class.java).equalTo("memberId", memberId).equalTo("isRead", "N").findAll()
                // The size of the detached copy is the count returned; any failure yields 0.
                val duplicate = ArrayList(realm.copyFromRealm(datas))
                return duplicate.size
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return 0
        }
    }

    /**
     * Returns the current member's entries, newest first, because ids only grow in
     * saveNotification. A null or empty messageType returns all types; otherwise only entries
     * whose type equals it exactly are returned.
     */
    fun getNotificationAnnouncement(messageType: String?): ArrayList<SystemAnnouncement> {
        val memberId = if (MemberCenter.isLogIn()) MemberCenter.memberID() else ""
        try {
            Realm.getDefaultInstance().use { realm ->
                val datas = if (messageType.isNullOrEmpty()) realm.where(SystemAnnouncement::class.java).equalTo("memberId", memberId).findAll().sort("id", Sort.DESCENDING) else realm.where(SystemAnnouncement::class.java).equalTo("messageType", messageType).equalTo("memberId", memberId).findAll().sort("id", Sort.DESCENDING)
                // copyFromRealm detaches the results, so the list stays usable after use closes
                // the Realm.
                return ArrayList(realm.copyFromRealm(datas))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return arrayListOf()
        }
    }

    /**
     * Upserts one history record per consignment number, refreshing its stored JSON and timestamp.
     * It is not tied to a member.
     */
    fun saveShipmentHistory(consignmentNo: String, jsonShipmentStatus: String) {
        try {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction {
                    // Reusing the existing record keeps a single record per consignment number
                    // instead of adding a duplicate on repeat searches.
                    var searchShipmentHistory: SearchShipmentHistory? = realm.where(SearchShipmentHistory::class.java).equalTo("consignmentNo", consignmentNo).findFirst()
                    if (searchShipmentHistory != null) {
                        searchShipmentHistory.jsonShipmentStatus = jsonShipmentStatus
                        searchShipmentHistory.updateDateTime = DatetimeUtils.getTodayDateTimeSave()
                    } else {
                        searchShipmentHistory = SearchShipmentHistory()
                        searchShipmentHistory.consignmentNo = consignmentNo
                        searchShipmentHistory.jsonShipmentStatus = jsonShipmentStatus
                        searchShipmentHistory.updateDateTime = DatetimeUtils.getTodayDateTimeSave()
                    }
                    it.insertOrUpdate(searchShipmentHistory)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null or empty consignment number returns every history record; otherwise only matching
     * ones are returned, unsorted and detached.
     */
    fun getShipmentHistory(consignmentNo: String? = null): ArrayList<SearchShipmentHistory> {
        try {
            Realm.getDefaultInstance().use { realm ->
                val datas: RealmResults<SearchShipmentHistory> = if (!consignmentNo.isNullOrEmpty()) realm.where(SearchShipmentHistory::class.java).equalTo("consignmentNo", consignmentNo).findAll() else realm.where(SearchShipmentHistory::class.java).findAll()
                return ArrayList(realm.copyFromRealm(datas))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return arrayListOf()
        }
    }

    /**
     * Removes the first record with this consignment number; when none matches, nothing happens.
     */
    fun deleteShipmentHistory(consignmentNo: String?) {
        try {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction {
                    val datas: SearchShipmentHistory? = it.where(SearchShipmentHistory::class.java).equalTo("consignmentNo", consignmentNo).findFirst()
                    if (datas != null) {
                        datas.deleteFromRealm()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Deletes all history records for all members at once.
     */
    fun clearShipmentHistory() {
        try {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction {
                    val datas: RealmResults<SearchShipmentHistory> = it.where(SearchShipmentHistory::class.java).findAll()
                    datas.deleteAllFromRealm()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Upserts each batch order by orderNo under the current member, all in one transaction. If any
     * step throws, such as a missing member id, executeTransaction cancels the whole batch and the
     * catch just prints it.
     */
    fun saveTempShipAtShop(listBatchDetailResponse: List<BatchDetailResponse>) {
        try {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction {
                    for (temp in listBatchDetailResponse) {
                        // An existing order is overwritten field by field, and its memberId is
                        // reassigned to the current member, even if another member saved it
                        // before.
                        var tempOrderShipAtShop: LocalShipAtShopInfo? = realm.where(LocalShipAtShopInfo::class.java).equalTo("orderNo", temp.orderNo).findFirst()
                        if (tempOrderShipAtShop != null) {
                            tempOrderShipAtShop.recipientAddress = temp.recipientAddress
                            tempOrderShipAtShop.recipientAddress2 = temp.recipientAddress2
                            tempOrderShipAtShop.recipientAmphur = temp.recipientAmphur
                            tempOrderShipAtShop.isNotify = temp.isNotify
                            tempOrderShipAtShop.recipientZipCode = temp.recipientZipCode
                            tempOrderShipAtShop.isSCL = temp.isSCL
                            tempOrderShipAtShop.createdDate = temp.createdDate
                            tempOrderShipAtShop.recipientMobile = temp.recipientMobile
                            tempOrderShipAtShop.recipientProvince = temp.recipientProvince
                            tempOrderShipAtShop.codAmount = temp.codAmount
                            tempOrderShipAtShop.recipientEmail = temp.recipientEmail
                            tempOrderShipAtShop.remark = temp.remark
                            tempOrderShipAtShop.qrCode = temp.qrCode
                            tempOrderShipAtShop.recipientTambon = temp.recipientTambon
                            tempOrderShipAtShop.memberId = MemberCenter.memberID()!!
                            tempOrderShipAtShop.sclLocation = temp.sclLocation
                            tempOrderShipAtShop.recipientName = temp.recipientName
                        } else {
                            // Only a new record gets orderNo set, since an existing one already
                            // holds the same value.
                            tempOrderShipAtShop = LocalShipAtShopInfo()
                            tempOrderShipAtShop.orderNo = temp.orderNo
                            tempOrderShipAtShop.recipientAddress = temp.recipientAddress
                            tempOrderShipAtShop.recipientAddress2 = temp.recipientAddress2
                            tempOrderShipAtShop.recipientAmphur = temp.recipientAmphur
                            tempOrderShipAtShop.isNotify = temp.isNotify
                            tempOrderShipAtShop.recipientZipCode = temp.recipientZipCode
                            tempOrderShipAtShop.isSCL = temp.isSCL
                            tempOrderShipAtShop.createdDate = temp.createdDate
                            tempOrderShipAtShop.recipientMobile = temp.recipientMobile
                            tempOrderShipAtShop.recipientProvince = temp.recipientProvince
                            tempOrderShipAtShop.codAmount = temp.codAmount
                            tempOrderShipAtShop.recipientEmail = temp.recipientEmail
                            tempOrderShipAtShop.remark = temp.remark
                            tempOrderShipAtShop.qrCode = temp.qrCode
                            tempOrderShipAtShop.recipientTambon = temp.recipientTambon
                            tempOrderShipAtShop.memberId = MemberCenter.memberID()!!
                            tempOrderShipAtShop.sclLocation = temp.sclLocation
                            tempOrderShipAtShop.recipientName = temp.recipientName
                        }
                        it.insertOrUpdate(tempOrderShipAtShop)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Applies a normal-order edit to the stored copy. The numeric COD amount is stored as text via
     * toString. An unknown order number is ignored, and isSCL and sclLocation are left as they
     * were.
     */
    fun updateOrderTempShipAtShop(order: String, req: EditOrderNormalRequest) {
        try {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction {
                    val tempOrderShipAtShop: LocalShipAtShopInfo? = realm.where(LocalShipAtShopInfo::class.java).equalTo("orderNo", order).findFirst()
                    if (tempOrderShipAtShop != null) {
                        tempOrderShipAtShop.codAmount = req.codAmount.toString()
                        tempOrderShipAtShop.recipientMobile = req.mobileNo
                        tempOrderShipAtShop.recipientAddress = req.fullAddress
                        tempOrderShipAtShop.recipientName = req.name
                        tempOrderShipAtShop.remark = req.remark
                        it.insertOrUpdate(tempOrderShipAtShop)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Applies a SCL-order edit. Compared with the normal edit, it also stores the SCL location
     * name and forces isSCL to true.
     */
    fun updateOrderTempShipAtShop(order: String, req: EditOrderSclRequest) {
        try {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction {
                    val tempOrderShipAtShop: LocalShipAtShopInfo? = realm.where(LocalShipAtShopInfo::class.java).equalTo("orderNo", order).findFirst()
                    if (tempOrderShipAtShop != null) {
                        tempOrderShipAtShop.codAmount = req.codAmount.toString()
                        tempOrderShipAtShop.recipientMobile = req.mobileNo
                        tempOrderShipAtShop.recipientAddress = req.fullAddress
                        tempOrderShipAtShop.sclLocation = req.sclLocationFullName
                        tempOrderShipAtShop.isSCL = true
                        tempOrderShipAtShop.recipientName = req.name
                        tempOrderShipAtShop.remark = req.remark
                        it.insertOrUpdate(tempOrderShipAtShop)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Rebuilds BatchDetailResponse objects from the current member's stored orders, the reverse of
     * saveTempShipAtShop.
     */
    fun getTempShipAtShop(): List<BatchDetailResponse> {
        try {
            Realm.getDefaultInstance().use { realm ->
                val datas: RealmResults<LocalShipAtShopInfo> = realm.where(LocalShipAtShopInfo::class.java).equalTo("memberId", MemberCenter.memberID()).findAll()
                val orders: ArrayList<BatchDetailResponse> = arrayListOf()
                for (order in datas) {
                    // Stored nullable isNotify and isSCL become false when absent. The member id
                    // is not carried into the response.
                    orders.add( BatchDetailResponse(orderNo =  order.orderNo, recipientAddress2 =  order.recipientAddress2, recipientAmphur =  order.recipientAmphur, isNotify =  order.isNotify ?: false, recipientZipCode =  order.recipientZipCode, isSCL =  order.isSCL ?: false, createdDate =  order.createdDate, recipientMobile =  order.recipientMobile, recipientProvince =  order.recipientProvince, codAmount =  order.codAmount, recipientName =  order.recipientName, recipientTambon =  order.recipientTambon, sclLocation =  order.sclLocation, recipientAddress =  order.recipientAddress, recipientEmail =  order.recipientEmail, remark =  order.remark, qrCode = order.qrCode))
                }
                return orders
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure while reading returns an empty list, which looks the same to the caller
            // as having no saved orders.
            return emptyList()
        }

    }

    /**
     * Deletes only the current member's pending orders, unlike clearShipmentHistory, which deletes
     * for everyone.
     */
    fun clearLocalShipAtShop() {
        try {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction {
                    val datas: RealmResults<LocalShipAtShopInfo> = it.where(LocalShipAtShopInfo::class.java).equalTo("memberId", MemberCenter.memberID()).findAll()
                    datas.deleteAllFromRealm()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Deletes the first stored order with this number, regardless of which member saved it.
     */
    fun deleteOrderLocalShipAtShop(order: String) {
        try {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction {
                    val datas: LocalShipAtShopInfo? = it.where(LocalShipAtShopInfo::class.java).equalTo("orderNo", order).findFirst()
                    if (datas != null) {
                        datas.deleteFromRealm()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Records that a label was printed for this consignment, owned by the current member. An
     * existing record is moved to the current member rather than duplicated.
     */
    fun savePrintLabel(consignmentNo: String) {
        try {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction {
                    var localPrintLabel: LocalPrintLabel? = realm.where(LocalPrintLabel::class.java).equalTo("consignmentNo", consignmentNo).findFirst()
                    if (localPrintLabel != null) {
                        localPrintLabel.memberId = MemberCenter.memberID()
                    } else {
                        localPrintLabel = LocalPrintLabel()
                        localPrintLabel.consignmentNo = consignmentNo
                        localPrintLabel.memberId = MemberCenter.memberID()
                    }
                    it.insertOrUpdate(localPrintLabel)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns true only when a print record exists for this consignment and belongs to the current
     * member. A record saved by another member gives false.
     */
    fun getPrintLabel(consignmentNo: String): Boolean {
        try {
            Realm.getDefaultInstance().use { realm ->
                val datas: LocalPrintLabel? = realm.where(LocalPrintLabel::class.java).equalTo("consignmentNo", consignmentNo).equalTo("memberId", MemberCenter.memberID()).findFirst()
                return datas != null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached only when the lookup threw, since a successful lookup returns from inside use.
        return false
    }
}
