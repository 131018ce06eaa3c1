package kerry.express.th.mobile.tracking.ui.lorvalin.gift.api.pojo

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * The coupon templates that can be redeemed for points (result of v5.5/Loyalty/CouponTemplate).
 */
data class GetCouponResponse(
        @field:Json(name = "templates") var templates: List<CouponTemplate>? = null
) {
    /** One redeemable coupon; the screens pass it on in intents as the "CouponDetail" extra. */
    @Parcelize
    data class CouponTemplate(
            @field:Json(name = "TemplateID") var templateId: Int? = null,
            @field:Json(name = "Name") var nameEn: String? = null,
            @field:Json(name = "NameTh") var nameTh: String? = null,
            @field:Json(name = "TitleEn") var titleEn: String? = null,
            @field:Json(name = "TitleTh") var titleTh: String? = null,
            @field:Json(name = "TagEN") var tagEN: String? = null,
            @field:Json(name = "TagTH") var tagTH: String? = null,
            @field:Json(name = "Point") var point: Int? = null,
            @field:Json(name = "Quantity") var quantity: Int? = null,
            @field:Json(name = "Redeemable") var redeemable: String? = null,
            @field:Json(name = "ImageUrl") var imageUrl: String? = null,
            @field:Json(name = "InactiveImageUrl") var inactiveImageUrl: String? = null,
            @field:Json(name = "ExpiryDate") var expiryDate: String? = null
    ) : Parcelable
}
