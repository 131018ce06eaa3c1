package kerry.express.th.mobile.tracking.api.pojo.driverprofile

import com.squareup.moshi.Json as JsonKey

/**
 * ResultCode and ResultDescription start with capitals while consignmentError does not; keys must
 * match exactly.
 */
data class ChangeInfoResponse(
    @field:JsonKey(name = "consignmentError")
    var consignmentError: List<ConsignmentError>?,

    @JsonKey(name = "ResultCode")
    var resultCode: String?,

    @JsonKey(name = "ResultDescription")
    var resultDescription: String?
) {
    /**
     * One entry per consignment the update rejected, matched by consignmentNo.
     */
    data class ConsignmentError(
        @field:JsonKey(name = "consignmentNo")
        var consignmentNo: String?,

        @field:JsonKey(name = "desc")
        var desc: String?
    )
}
