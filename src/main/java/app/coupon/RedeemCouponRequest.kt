package app.coupon

import com.squareup.moshi.Json as a_2

/**
 * Serialized under the key TemplateID, with capitals as written.
 */
data class RedeemCouponRequest (
        @a_2(name = "TemplateID")
        val templateID: Int? = null
)
