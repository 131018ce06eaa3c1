/*
 * Holds one coupon-update result that Moshi decodes from capitalized JSON keys such as CouponCode;
 * every field is nullable, and UpdateCouponResponse carries it as its result.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.gift.api.pojo

import com.squareup.moshi.Json

data class UpdateCoupon(
    @Json(name = "CouponCode")
    var couponCode: String?,
    @Json(name = "CouponTransactionID")
    var couponTransactionID: Int?,
    @Json(name = "UsedDatetime")
    var usedDateTime: String?,
    @Json(name = "ResultCode")
    var resultCode: String?,
    @Json(name = "ResultDescription")
    var resultDescription: String?
)
