package co.th.data.models.remote.pickup

import co.th.common.base_localize.LocalizeModel
import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable, so a response with any key absent still deserializes; callers must
 * handle null for each value, including the counts and originalPrice. Each property binds to the
 * JSON key named in c_2.
 */
data class PickupDiscountResponse(
    @field:c_2("code") val code: String?,
    @field:c_2("condition") val condition: LocalizeModel?,
    @field:c_2("effectiveDate") val effectiveDate: String?,
    @field:c_2("expireDate") val expireDate: String?,
    @field:c_2("fullImageUrl") val fullImageUrl: String?,
    @field:c_2("id") val id: String?,
    @field:c_2("maximumPerCustomer") val maximumPerCustomer: Int?,
    @field:c_2("maximumUsage") val maximumUsage: Int?,
    @field:c_2("name") val name: LocalizeModel?,
    @field:c_2("originalPrice") val originalPrice: Double?,
    @field:c_2("redeemKey") val redeemKey: String?,
    @field:c_2("remainingPerCustomer") val remainingPerCustomer: Int?,
    @field:c_2("remainingUsage") val remainingUsage: Int?,
    @field:c_2("source") val source: String?,
    @field:c_2("userId") val userId: String?
)
