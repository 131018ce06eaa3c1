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
            @Json(name = "TemplateID") var templateId: Int? = null,
            @Json(name = "Name") var nameEn: String? = null,
            @Json(name = "NameTh") var nameTh: String? = null,
            @Json(name = "TitleEn") var titleEn: String? = null,
            @Json(name = "TitleTh") var titleTh: String? = null,
            @Json(name = "TagEN") var tagEN: String? = null,
            @Json(name = "TagTH") var tagTH: String? = null,
            @Json(name = "Point") var point: Int? = null,
            @Json(name = "Quantity") var quantity: Int? = null,
            @Json(name = "Redeemable") var redeemable: String? = null,
            @Json(name = "ImageUrl") var imageUrl: String? = null,
            @Json(name = "InactiveImageUrl") var inactiveImageUrl: String? = null,
            @Json(name = "ExpiryDate") var expiryDate: String? = null,
            @Json(name = "RemainingTime") var remainingTime: String? = null,
            @Json(name = "AmountEn") var amountEn: String? = null,
            @Json(name = "AmountTh") var amountTh: String? = null,
            @Json(name = "SubtitleEn") var subtitleEn: String? = null,
            @Json(name = "SubtitleTh") var subtitleTh: String? = null,
            @Json(name = "DescriptionEn") var descriptionEn: String? = null,
            @Json(name = "DescriptionTh") var descriptionTh: String? = null,
            @Json(name = "ActiveFlag") var activeFlag: String? = null,
            @Json(name = "CouponType") var couponType: String? = null,
            @Json(name = "CouponName") var couponName: String? = null,
            @Json(name = "CouponDescription") var couponDescription: String? = null
    ) : Parcelable
}
