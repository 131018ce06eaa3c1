package kerry.express.th.mobile.tracking.ui.lorvalin.gift.api.pojo

import com.squareup.moshi.Json

/**
 * Keys are capitalised on the wire; CustomerID and TemplateID are untyped, so Moshi serialises
 * whatever value is set.
 */
data class GetCouponRequest(
        @field:Json(name = "CustomerID") var customerID: Any?,
        @field:Json(name = "LoyaltyNumber") var loyaltyNumber: String?,
        @field:Json(name = "Telephone") var telephone: String?,
        @field:Json(name = "TemplateID") var templateID: Any?,
        @field:Json(name = "Tier") var tier: String?,
        @field:Json(name = "Title") var title: String?
)
