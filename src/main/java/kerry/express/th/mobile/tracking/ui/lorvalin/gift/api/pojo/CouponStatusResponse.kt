package kerry.express.th.mobile.tracking.ui.lorvalin.gift.api.pojo

import com.squareup.moshi.Json

/**
 * The member's coupons (result of v5.5/Loyalty/CouponStatus).
 */
data class CouponStatusResponse(
        @field:Json(name = "Coupons") var coupons: List<Coupon>? = null
) {
    /** One coupon the member holds; used and expired are "Y" or "N". */
    data class Coupon(
            @field:Json(name = "CouponCode") var couponCode: String? = null,
            @field:Json(name = "Type") var type: String? = null,
            @field:Json(name = "TitleEN") var titleEN: String? = null,
            @field:Json(name = "TitleTH") var titleTH: String? = null,
            @field:Json(name = "Used") var used: String? = null,
            @field:Json(name = "Expired") var expired: String? = null,
            @field:Json(name = "ExpireDatetime") var expireDate: String? = null,
            // The server's time of the answer, from which the Rabbit coupon counts down to expiry.
            @field:Json(name = "CurrentDatetime") var currentDate: String? = null,
            @field:Json(name = "ImageUrl") var imageUrl: String? = null,
            @field:Json(name = "InactiveImageUrl") var inactiveImageUrl: String? = null,
            // A premium coupon's parcel: its tracking number, terms, package, weight and service.
            @field:Json(name = "TrackingNumber") var trackingNumber: String? = null,
            @field:Json(name = "TermsTH") var termsTh: String? = null,
            @field:Json(name = "TermsEN") var termsEn: String? = null,
            @field:Json(name = "PackageType") var packageType: String? = null,
            @field:Json(name = "MaxWeight") var maxWeight: String? = null,
            @field:Json(name = "ServiceCode") var serviceCode: String? = null,
            @field:Json(name = "ServiceName") var serviceName: String? = null
    )
}
