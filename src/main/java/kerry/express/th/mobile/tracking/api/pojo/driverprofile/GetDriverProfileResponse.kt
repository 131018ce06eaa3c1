package kerry.express.th.mobile.tracking.api.pojo.driverprofile

import com.squareup.moshi.Json as JsonKey

data class GetDriverProfileResponse(
        @JsonKey(name = "driver_profile")
        var driverProfile: List<DriverProfile>?,

        @JsonKey(name = "list_con_error")
        var listConError: List<String>?,

        @JsonKey(name = "ResultCode")
        var resultCode: String?,

        @JsonKey(name = "ResultDescription")
        var resultDescription: String?
) {
  /**
   * One entry of driverProfile. Each entry carries its own conNo, so a reply can hold several
   * profiles.
   */
  data class DriverProfile(
          @JsonKey(name = "con_no")
          var conNo: String?,

          @JsonKey(name = "driver_picture")
          var driverPicture: String?,

          @JsonKey(name = "mobile_no")
          var mobileNo: String?,

          @JsonKey(name = "name_en")
          var nameEn: String?,

          @JsonKey(name = "name_th")
          var nameTh: String?
  )
}
