package co.th.data.models.remote.profile

import com.google.gson.annotations.SerializedName

/**
 * Field names passed to SerializedName are kept literal, so a Kotlin property can be renamed without changing
 * what is read; "currentQuaterKerryPoints" must keep that spelling. Every field is nullable, so a
 * response missing any key still builds, and the last three default to null so existing callers
 * compile without them.
 */
data class LorvaLinResponse(
    @SerializedName("currentQuaterKerryPoints")
    val currentQuaterKerryPoints: Double?,
    @SerializedName("customerId")
    val customerId: Int?,
    @SerializedName("expiringKerryCashDetailList")
    val expiringKerryCashDetailList: List<ExpiringKerryCashDetail>?,
    @SerializedName("expiringKerryPointDetailList")
    val expiringKerryPointDetailList: List<ExpiringKerryPointDetail>?,
    @SerializedName("kerryCash")
    val kerryCash: Double?,
    @SerializedName("kerryCashPromoRate")
    val kerryCashPromoRate: Double?,
    @SerializedName("kerryCashRate")
    val kerryCashRate: Double?,
    @SerializedName("kerryPoint")
    val kerryPoint: Double?,
    @SerializedName("loyaltyNumber")
    val loyaltyNumber: String?,
    @SerializedName("nextTier")
    val nextTier: String?,
    @SerializedName("nextTierConditionValue")
    val nextTierConditionValue: Double?,
    @SerializedName("nextTierStartDate")
    val nextTierStartDate: String?,
    @SerializedName("requiredKerryPointsToCurrentLevel")
    val requiredKerryPointsToCurrentLevel: Double?,
    @SerializedName("requiredKerryPointsToNextLevel")
    val requiredKerryPointsToNextLevel: Double?,
    @SerializedName("tier")
    val tier: String?,
    @SerializedName("tierConditionValue")
    val tierConditionValue: Int?,
    @SerializedName("tierEndDate")
    val tierEndDate: String?,
    @SerializedName("firstName")
    val firstName: String?,
    @SerializedName("lastName")
    val lastName: String?,

    @SerializedName("nextTierEndDate")
    val nextTierEndDate: String? = null,
    @SerializedName("tierName")
    val tierName: String? = null,
    @SerializedName("nextTierName")
    val nextTierName: String? = null
) {
    /**
     * One entry per expiry date; both fields may be absent, so callers must handle null amount or
     * date.
     */
    data class ExpiringKerryCashDetail(
        @SerializedName("expiringDate")
        val expiringDate: String?,
        @SerializedName("expiringKerryCash")
        val expiringKerryCash: Double?
    )

    /**
     * Same shape as the cash entry, but holding points rather than cash.
     */
    data class ExpiringKerryPointDetail(
        @SerializedName("expiringDate")
        val expiringDate: String?,
        @SerializedName("expiringKerryPoint")
        val expiringKerryPoint: Double?
    )
}
