package kerry.express.th.mobile.tracking.ui.lorvalin.gift.api.pojo

import com.squareup.moshi.Json

/**
 * The member's coupons (result of v5.5/Loyalty/CouponStatus).
 */
data class CouponStatusResponse(
        @Json(name = "Coupons") var coupons: List<Coupon>? = null
) {
    /** One coupon the member holds; used and expired are "Y" or "N". */
    data class Coupon(
            @Json(name = "CouponCode") var couponCode: String? = null,
            @Json(name = "Type") var type: String? = null,
            @Json(name = "TitleEN") var titleEN: String? = null,
            @Json(name = "TitleTH") var titleTH: String? = null,
            @Json(name = "Used") var used: String? = null,
            @Json(name = "Expired") var expired: String? = null,
            @Json(name = "ExpireDatetime") var expireDate: String? = null,
            // The server's time of the answer, from which the Rabbit coupon counts down to expiry.
            @Json(name = "CurrentDatetime") var currentDate: String? = null,
            @Json(name = "ImageUrl") var imageUrl: String? = null,
            @Json(name = "InactiveImageUrl") var inactiveImageUrl: String? = null,
            // A premium coupon's parcel: its tracking number, terms, package, weight and service.
            @Json(name = "TrackingNumber") var trackingNumber: String? = null,
            @Json(name = "TermsTH") var termsTh: String? = null,
            @Json(name = "TermsEN") var termsEn: String? = null,
            @Json(name = "PackageType") var packageType: String? = null,
            @Json(name = "MaxWeight") var maxWeight: String? = null,
            @Json(name = "ServiceCode") var serviceCode: String? = null,
            @Json(name = "ServiceName") var serviceName: String? = null,
            // Set by the my-gifts screen, not the server: 0 available, 1 used, 2 expired; the list sorts on it.
            @Transient var rank: Int? = null
    )
}
