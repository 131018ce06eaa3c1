/*
 * Holds a parsed JSON response on ship-from-home service conditions: availability flags, title and
 * detail objects, a pickup date and a message, each read by Moshi from the JSON key of the same
 * name.
 */
package kerry.express.th.mobile.tracking.api.pojo.booking.shipfromhome.condition12

import kerry.express.th.mobile.tracking.api.pojo.booking.shipfromhome.servicecondition.ServiceTitle
import kerry.express.th.mobile.tracking.api.pojo.booking.shipfromhome.servicecondition.ServiceDetail
import kerry.express.th.mobile.tracking.api.pojo.point_history.Message
import com.squareup.moshi.Json

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves it null,
 * and each flag then has three states rather than two.
 */
data class ShipFromHomeConditionServiceResponse(

		@field:Json(name = "isPickupAvailable")
	val isPickupAvailable: Boolean? = null,

		@field:Json(name = "isCallCenterAvailable")
	val isCallCenterAvailable: Boolean? = null,

		@field:Json(name = "serviceTitle")
	val serviceTitle: ServiceTitle? = null,

		@field:Json(name = "serviceDetail")
	val serviceDetail: ServiceDetail? = null,

		@field:Json(name = "pickupDate")
	val pickupDate: PickupDate? = null,

		@field:Json(name = "isServiceAlert")
	val isServiceAlert: Boolean? = null,

		@field:Json(name = "message")
	val message: Message? = null,

		@field:Json(name = "isSamedayDeliveryAvailable")
		val isSamedayDeliveryAvailable: Boolean? = null

)
