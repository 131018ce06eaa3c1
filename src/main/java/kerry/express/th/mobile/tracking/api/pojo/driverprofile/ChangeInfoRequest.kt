/*
 * Extends ArrayList, so entries are added and iterated like any list; each item pairs a
 * consignment number with a receiver mobile number.
 */
package kerry.express.th.mobile.tracking.api.pojo.driverprofile

import com.squareup.moshi.Json

class ChangeInfoRequest : ArrayList<ChangeInfoRequest.ChangeInfoRequestItem>(){
    data class ChangeInfoRequestItem(
        @field:Json(name = "consignmentNo")
        var consignmentNo: String?,

        @field:Json(name = "receiverMobileNo")
        var receiverMobileNo: String?
    )
}
