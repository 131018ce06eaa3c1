/*
 * Request body for a coupon query. CustomerID and TemplateID are untyped, so Moshi reads any JSON
 * value into them, and numbers arrive as Double.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.gift.api.pojo

import com.squareup.moshi.Json

data class GetCouponRequest(
        @Json(name = "CustomerID") var customerID: Any?,
        @Json(name = "LoyaltyNumber") var loyaltyNumber: String?,
        @Json(name = "Telephone") var telephone: String?,
        @Json(name = "TemplateID") var templateID: Any?,
        @Json(name = "Tier") var tier: String?,
        @Json(name = "Title") var title: String?
)
