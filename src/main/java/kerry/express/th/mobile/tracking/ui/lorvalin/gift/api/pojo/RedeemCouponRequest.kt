/*
 * Request body that names the coupon template to redeem by its numeric ID.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.gift.api.pojo

import com.squareup.moshi.Json

data class RedeemCouponRequest(
        @field:Json(name = "TemplateID") var templateID: Int?
)
