/*
 * Stores one tracked shipment in Realm, keyed by its consignment number, with a status string and
 * a member id that ShipmentStore sets through the setters.
 */
package app.realm

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ShipmentEntity : RealmObject() {

	@PrimaryKey
	private var consignmentNo:String? = null

	private var jsonShipmentStatus: String? = null

	private var memberId:String? = null

	init {
		consignmentNo = ""
		jsonShipmentStatus = ""
		memberId = ""
	}

	fun getConsignmentNo(): String? {
		return this.consignmentNo
	}

	fun setConsignmentNo(consignmentNo:String) {
		this.consignmentNo = consignmentNo
	}

	fun getMemberId(): String? {
		return this.memberId
	}

	fun setMemberId(memberId:String) {
		this.memberId = memberId
	}

	fun setJsonShipmentStatus(jsonShipmentStatus:String) {
		this.jsonShipmentStatus = jsonShipmentStatus
	}
}
