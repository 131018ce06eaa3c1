/*
 * Models a reply carrying an overall result code and description alongside a list of
 * per-consignment errors, each giving a consignment number and its description.
 */
package kerry.express.th.mobile.tracking.api.pojo.driverprofile

import com.squareup.moshi.Json

data class ChangeInfoResponse(
    @field:Json(name = "consignmentError")
    var consignmentError: List<ConsignmentError>?,

    @Json(name = "ResultCode")
    var resultCode: String?,

    @Json(name = "ResultDescription")
    var resultDescription: String?
) {
    data class ConsignmentError(
        @field:Json(name = "consignmentNo")
        var consignmentNo: String?,

        @field:Json(name = "desc")
        var desc: String?
    )
}
