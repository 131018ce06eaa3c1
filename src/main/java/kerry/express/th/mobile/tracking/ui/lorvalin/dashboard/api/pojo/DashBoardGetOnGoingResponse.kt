/*
 * Moshi model of an ongoing-shipments reply: a status code and description, plus a nullable list
 * of Result rows, each bound to its JSON key through the annotations.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo

import com.squareup.moshi.Json

data class DashBoardGetOnGoingResponse(

	@field:Json(name = "result") var result: List<Result>?,
	@field:Json(name = "status_code") var statusCode: String?,
	@field:Json(name = "status_desc") var statusDesc: String?
) {

	/**
	 * Every JSON-bound field is nullable. Fields without an annotation match JSON keys by their
	 * Kotlin names, and the last two default to 0 and false when absent.
	 */
	data class Result(

		@field:Json(name = "COD_Amount") var cODAmount: Double?,
		@field:Json(name = "COD_Date") var cODDate: String?,
		@field:Json(name = "Consignment_No") var consignmentNo: String?,
		@field:Json(name = "Phone_No") var phoneNo: String?,
		@field:Json(name = "Recipient_Mobile_No") var recipientMobileNo: String?,
		@field:Json(name = "Recipient_Name") var recipientName: String?,
		@field:Json(name = "Remark") var remark: String?,
		@field:Json(name = "ShipmentStatus") var shipmentStatus: String?,
		@field:Json(name = "Trans_Date") var transDate: String?,
		var realShipmentStatus: String?,
		var dateTimeLong: Long = 0,
		var isCallStatus: Boolean = false
	)
}
