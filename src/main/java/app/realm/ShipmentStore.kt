/*
 * Reads and writes message, shipment and saved-consignment records in the default Realm through
 * one shared instance. Each public method opens the default Realm with use, so it is closed when
 * the block ends. Each catches any Exception, prints the stack trace and returns an empty list,
 * false or nothing. Write methods pass realm.X a lambda that calls a private helper holding the
 * lookup and update steps.
 */
package app.realm

import app.profile2.LoginPrefs
import kerry.express.th.mobile.tracking.utils.DatetimeUtils
import io.realm.Realm
import io.realm.Sort
import kerry.express.th.mobile.tracking.application.MainApplication

class ShipmentStore {

	companion object {
		val instance = ShipmentStore()
	}

	fun clearShipments() {
		try {
			Realm.getDefaultInstance().use { realm ->
				realm.X { realm -> deleteAllShipmentsIn(realm) }
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	fun deleteShipment(consignmentNo: String?) {
		try {
			Realm.getDefaultInstance().use { realm ->
				realm.X { realm -> deleteShipmentIn(consignmentNo, realm) }
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	fun getMessages(messageType: String?): ArrayList<MessageEntity> {
		// When logged in, this is the member's id, or an empty string if member info is null; when
		// logged out, it is an empty string. That value is passed with "memberId" in both query
		// branches.
		val memberId = if (LoginPrefs(MainApplication.appContext).login) LoginPrefs(MainApplication.appContext).getMemberInfo()?.memberId ?: "" else ""

		return try {
			Realm.getDefaultInstance().use { realm ->
				val result = if (messageType.isNullOrEmpty()) {
					realm.where(MessageEntity::class.java).e("memberId", memberId)
				} else {
					realm.where(MessageEntity::class.java).e("messageType", messageType).e("memberId", memberId)
				}

				// Sorting on "id" descending puts the highest ids first: stored ids 3, 7 and 5
				// come back as 7, 5, 3.
				val sortedResults = result.g().sort("id", Sort.DESCENDING)
				ArrayList(realm.G(sortedResults))
			}
		} catch (e: Exception) {
			e.printStackTrace()
			ArrayList()
		}
	}

	fun isConsignmentSaved(consignmentNo: String): Boolean {
		// Unlike getMessages, this reads the member id without checking the login flag, falling
		// back to an empty string only when member info is null.
		return try {
			Realm.getDefaultInstance().use { realm ->
				realm.where(app.realm.SearchShipmentHistoryRealm::class.java)
					.e("consignmentNo", consignmentNo)
					.e("memberId", LoginPrefs(MainApplication.appContext).getMemberInfo()?.memberId ?: "")
					.h() != null
			}
		} catch (e: Exception) {
			e.printStackTrace()
			false
		}
	}

	/**
	 * Null, the default, and an empty string both leave the ShipmentEntity query without any
	 * consignment condition.
	 */
	fun getShipments(consignmentNo: String? = null): ArrayList<ShipmentEntity> {
		return try {
			Realm.getDefaultInstance().use { realm ->
				val result = if (consignmentNo.isNullOrEmpty()) {
					realm.where(ShipmentEntity::class.java)
				} else {
					realm.where(ShipmentEntity::class.java).e("consignmentNo", consignmentNo)
				}

				ArrayList(realm.G(result.g()))
			}
		} catch (e: Exception) {
			e.printStackTrace()
			ArrayList()
		}
	}

	fun saveConsignment(consignmentNo: String) {
		try {
			Realm.getDefaultInstance().use { realm ->
				realm.X { transactionRealm -> saveConsignmentIn(realm, consignmentNo, transactionRealm) }
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	fun updateShipmentStatus(consignmentNo: String, jsonShipmentStatus: String) {
		try {
			Realm.getDefaultInstance().use { realm ->
				realm.X { transactionRealm -> saveShipmentStatusIn(realm, consignmentNo, jsonShipmentStatus, transactionRealm) }
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	fun markAllMessagesRead() {
		try {
			Realm.getDefaultInstance().use { realm ->
				realm.X { transactionRealm -> markAllMessagesReadIn(realm, transactionRealm) }
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	fun markMessageRead(id: Int) {
		try {
			Realm.getDefaultInstance().use { realm ->
				realm.X { transactionRealm -> markMessageReadIn(realm, id, transactionRealm) }
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	private fun deleteAllShipmentsIn(realm: Realm) {
		realm.where(ShipmentEntity::class.java).g().d()
	}

	private fun deleteShipmentIn(consignmentNo: String?, realm: Realm) {
		val shipment = realm.where(ShipmentEntity::class.java).e("consignmentNo", consignmentNo).h()
		shipment?.deleteFromRealm()
	}

	private fun markAllMessagesReadIn(realm: Realm, transactionRealm: Realm) {
		// The query has no member or type condition, unlike getMessages, so it is not limited to
		// the current member.
		val results = realm.where(MessageEntity::class.java).g()
		if (results.isEmpty()) return

		results.forEach { message ->
			message.markAsRead("Y")
			transactionRealm.n0(message)
		}
	}

	private fun markMessageReadIn(realm: Realm, id: Int, transactionRealm: Realm) {
		realm.where(MessageEntity::class.java).d("id", id).h()?.let { message ->
			message.markAsRead("Y")
			transactionRealm.n0(message)
		}
	}

	private fun saveConsignmentIn(realm: Realm, consignmentNo: String, transactionRealm: Realm) {
		// The lookup passes only consignmentNo, not the member id. A record stored under another
		// member is therefore reused and given the current member id, while isConsignmentSaved
		// checks both fields.
		var message = realm.where(SearchShipmentHistoryRealm::class.java).e("consignmentNo", consignmentNo).h()

		message = message ?: SearchShipmentHistoryRealm().apply { setConsignmentNo(consignmentNo) }
		// The current member id, or an empty one, is stored as the label's member.
		message.setMemberId(LoginPrefs(MainApplication.appContext).getMemberInfo()?.memberId ?: "")
		transactionRealm.n0(message)
	}

	private fun saveShipmentStatusIn(realm: Realm, consignmentNo: String, jsonShipmentStatus: String, transactionRealm: Realm) {
		var shipment = realm.where(ShipmentEntity::class.java).e("consignmentNo", consignmentNo).h()

		// A null lookup builds a new entity carrying the consignment number; otherwise the stored
		// one is updated. Either way the status string replaces any earlier value.
		shipment = shipment ?: ShipmentEntity().apply { setConsignmentNo(consignmentNo) }
		shipment.setJsonShipmentStatus(jsonShipmentStatus)
		shipment.setMemberId(DatetimeUtils.Companion.getCurrentDateTime())
		transactionRealm.n0(shipment)
	}
}
