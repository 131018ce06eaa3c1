package app.dashboard

import com.squareup.moshi.Json as JsonKey

data class DashBoardGetOnGoingResponse(
    @JsonKey(name = "result") var result: List<Result?>? = null,
    @JsonKey(name = "status_code") var statusCode: String? = null,
    @JsonKey(name = "status_desc") var statusDesc: String? = null
) {
    /**
     * The last three fields have no JSON key and are not part of the reply; they keep local state
     * filled in after parsing.
     */
    data class Result(
        @JsonKey(name = "COD_Amount") var cODAmount: Double? = null,
        @JsonKey(name = "COD_Date") var cODDate: String? = null,
        @JsonKey(name = "Consignment_No") var consignmentNo: String? = null,
        @JsonKey(name = "Phone_No") var phoneNo: String? = null,
        @JsonKey(name = "Recipient_Mobile_No") var recipientMobileNo: String? = null,
        @JsonKey(name = "Recipient_Name") var recipientName: String? = null,
        @JsonKey(name = "Remark") var remark: String? = null,
        @JsonKey(name = "ShipmentStatus") var shipmentStatus: String? = null,
        @JsonKey(name = "Trans_Date") var transDate: String? = null,
        var realShipmentStatus: String? = null,
        var dateTimeLong: Long = 0L,
        var isCallStatus: Boolean = false
    )}
