/*
 * Moshi model for a response that lists ongoing consignments. Each row has a COD amount and date,
 * recipient contact details, a shipment status and a remark. The outer fields and list elements
 * are nullable and default to null.
 */
package app.dashboard

import com.squareup.moshi.Json

data class DashBoardGetOnGoingResponse(
    @Json(name = "result") var result: List<Result?>? = null,
    @Json(name = "status_code") var statusCode: String? = null,
    @Json(name = "status_desc") var statusDesc: String? = null
) {
    data class Result(
        @Json(name = "COD_Amount") var cODAmount: Double? = null,
        @Json(name = "COD_Date") var cODDate: String? = null,
        @Json(name = "Consignment_No") var consignmentNo: String? = null,
        @Json(name = "Phone_No") var phoneNo: String? = null,
        @Json(name = "Recipient_Mobile_No") var recipientMobileNo: String? = null,
        @Json(name = "Recipient_Name") var recipientName: String? = null,
        @Json(name = "Remark") var remark: String? = null,
        @Json(name = "ShipmentStatus") var shipmentStatus: String? = null,
        @Json(name = "Trans_Date") var transDate: String? = null,
        var realShipmentStatus: String? = null,
        var dateTimeLong: Long = 0L,
        var isCallStatus: Boolean = false
    )}
