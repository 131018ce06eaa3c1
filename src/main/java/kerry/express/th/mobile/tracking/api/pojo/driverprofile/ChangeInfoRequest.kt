package kerry.express.th.mobile.tracking.api.pojo.driverprofile

import com.squareup.moshi.Json as JsonKey

/**
 * Serializes as a bare JSON array of items rather than an object.
 */
class ChangeInfoRequest : ArrayList<ChangeInfoRequest.ChangeInfoRequestItem>(){
    data class ChangeInfoRequestItem(
        @field:JsonKey(name = "consignmentNo")
        var consignmentNo: String?,

        @field:JsonKey(name = "receiverMobileNo")
        var receiverMobileNo: String?
    )
}
