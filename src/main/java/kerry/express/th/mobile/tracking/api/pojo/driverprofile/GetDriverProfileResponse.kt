/*
 * Describes the JSON body of a driver-profile lookup for Moshi to bind, matching each property to
 * its wire key through @Json. Every field is a nullable var, so an absent key yields null.
 */
package kerry.express.th.mobile.tracking.api.pojo.driverprofile

import com.squareup.moshi.Json

data class GetDriverProfileResponse(
        @Json(name = "driver_profile")
        var driverProfile: List<DriverProfile>?,

        @Json(name = "list_con_error")
        var listConError: List<String>?,

        @Json(name = "ResultCode")
        var resultCode: String?,

        @Json(name = "ResultDescription")
        var resultDescription: String?
) {
  /**
   * One entry of driver_profile, tying a consignment number (con_no) to that driver's picture,
   * phone and names, all kept as raw strings.
   */
  data class DriverProfile(
          @Json(name = "con_no")
          var conNo: String?,

          @Json(name = "driver_picture")
          var driverPicture: String?,

          @Json(name = "mobile_no")
          var mobileNo: String?,

          @Json(name = "name_en")
          var nameEn: String?,

          @Json(name = "name_th")
          var nameTh: String?
  )
}
