package co.th.data.models.remote.profile

import com.google.gson.annotations.SerializedName as c_2

/**
 * Field names passed to c_2 are kept literal, so a Kotlin property can be renamed without changing
 * what is read; "currentQuaterKerryPoints" must keep that spelling. Every field is nullable, so a
 * response missing any key still builds, and the last three default to null so existing callers
 * compile without them.
 */
data class LorvaLinResponse(
    @c_2("currentQuaterKerryPoints")
    val currentQuaterKerryPoints: Double?,
    @c_2("customerId")
    val customerId: Int?,
    @c_2("expiringKerryCashDetailList")
    val expiringKerryCashDetailList: List<ExpiringKerryCashDetail>?,
    @c_2("expiringKerryPointDetailList")
    val expiringKerryPointDetailList: List<ExpiringKerryPointDetail>?,
    @c_2("kerryCash")
    val kerryCash: Double?,
    @c_2("kerryCashPromoRate")
    val kerryCashPromoRate: Double?,
    @c_2("kerryCashRate")
    val kerryCashRate: Double?,
    @c_2("kerryPoint")
    val kerryPoint: Double?,
    @c_2("loyaltyNumber")
    val loyaltyNumber: String?,
    @c_2("nextTier")
    val nextTier: String?,
    @c_2("nextTierConditionValue")
    val nextTierConditionValue: Double?,
    @c_2("nextTierStartDate")
    val nextTierStartDate: String?,
    @c_2("requiredKerryPointsToCurrentLevel")
    val requiredKerryPointsToCurrentLevel: Double?,
    @c_2("requiredKerryPointsToNextLevel")
    val requiredKerryPointsToNextLevel: Double?,
    @c_2("tier")
    val tier: String?,
    @c_2("tierConditionValue")
    val tierConditionValue: Int?,
    @c_2("tierEndDate")
    val tierEndDate: String?,
    @c_2("firstName")
    val firstName: String?,
    @c_2("lastName")
    val lastName: String?,

    @c_2("nextTierEndDate")
    val nextTierEndDate: String? = null,
    @c_2("tierName")
    val tierName: String? = null,
    @c_2("nextTierName")
    val nextTierName: String? = null
) {
    /**
     * One entry per expiry date; both fields may be absent, so callers must handle null amount or
     * date.
     */
    data class ExpiringKerryCashDetail(
        @c_2("expiringDate")
        val expiringDate: String?,
        @c_2("expiringKerryCash")
        val expiringKerryCash: Double?
    )

    /**
     * Same shape as the cash entry, but holding points rather than cash.
     */
    data class ExpiringKerryPointDetail(
        @c_2("expiringDate")
        val expiringDate: String?,
        @c_2("expiringKerryPoint")
        val expiringKerryPoint: Double?
    )
}
