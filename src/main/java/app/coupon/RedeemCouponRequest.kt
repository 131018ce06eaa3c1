/*
 * Request body carrying a template ID, serialized by Moshi as TemplateID.
 */
package app.coupon

import com.squareup.moshi.Json

data class RedeemCouponRequest (
        @Json(name = "TemplateID")
        val templateID: Int? = null
)
