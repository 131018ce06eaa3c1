package kerry.express.th.mobile.tracking.api.pojo.driverrating.checkrating

import com.squareup.moshi.Json as JsonKey

/**
 * The keys here are camelCase, unlike the snake_case keys of the driver profile response. Fields
 * stay nullable.
 */
data class CheckRatingConsignmentResponse(
        @JsonKey(name = "consignmentNo")
        var consignmentNo: String?,

        @JsonKey(name = "driverInfo")
        var driverInfo: DriverInfo?,

        @JsonKey(name = "hasPoint")
        var hasPoint: Boolean?,

        @JsonKey(name = "isShowRate")
        var isShowRate: Boolean?
) {
  /**
   * The date and time in statusDateTime stays a raw String, and no format is parsed here.
   */
  data class DriverInfo(
          @JsonKey(name = "dc")
          var dc: String?,

          @JsonKey(name = "driverCardID")
          var driverCardID: String?,

          @JsonKey(name = "route")
          var route: String?,

          @JsonKey(name = "statusDateTime")
          var statusDateTime: String?,

          @JsonKey(name = "vehicleType")
          var vehicleType: String?
  )
}
