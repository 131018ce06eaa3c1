/*
 * Holds the JSON reply to a rating check on one consignment, which Moshi binds through the @Json
 * keys. Every field is nullable.
 */
package kerry.express.th.mobile.tracking.api.pojo.driverrating.checkrating

import com.squareup.moshi.Json

data class CheckRatingConsignmentResponse(
        @Json(name = "consignmentNo")
        var consignmentNo: String?,

        @Json(name = "driverInfo")
        var driverInfo: DriverInfo?,

        @Json(name = "hasPoint")
        var hasPoint: Boolean?,

        @Json(name = "isShowRate")
        var isShowRate: Boolean?
) {
  /**
   * Driver details nested under driverInfo; statusDateTime is kept as unparsed text.
   */
  data class DriverInfo(
          @Json(name = "dc")
          var dc: String?,

          @Json(name = "driverCardID")
          var driverCardID: String?,

          @Json(name = "route")
          var route: String?,

          @Json(name = "statusDateTime")
          var statusDateTime: String?,

          @Json(name = "vehicleType")
          var vehicleType: String?
  )
}
