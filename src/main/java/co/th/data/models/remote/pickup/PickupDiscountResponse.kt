package co.th.data.models.remote.pickup

import co.th.common.base_localize.LocalizeModel
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a response with any key absent still deserializes; callers must
 * handle null for each value, including the counts and originalPrice. Each property binds to the
 * JSON key named in SerializedName.
 */
data class PickupDiscountResponse(
    @field:SerializedName("code") val code: String?,
    @field:SerializedName("condition") val condition: LocalizeModel?,
    @field:SerializedName("effectiveDate") val effectiveDate: String?,
    @field:SerializedName("expireDate") val expireDate: String?,
    @field:SerializedName("fullImageUrl") val fullImageUrl: String?,
    @field:SerializedName("id") val id: String?,
    @field:SerializedName("maximumPerCustomer") val maximumPerCustomer: Int?,
    @field:SerializedName("maximumUsage") val maximumUsage: Int?,
    @field:SerializedName("name") val name: LocalizeModel?,
    @field:SerializedName("originalPrice") val originalPrice: Double?,
    @field:SerializedName("redeemKey") val redeemKey: String?,
    @field:SerializedName("remainingPerCustomer") val remainingPerCustomer: Int?,
    @field:SerializedName("remainingUsage") val remainingUsage: Int?,
    @field:SerializedName("source") val source: String?,
    @field:SerializedName("userId") val userId: String?
)
