/*
 * Holds a member's loyalty account snapshot as Gson reads it from JSON, covering point and cash
 * balances, tier progress and lists of amounts that are due to expire. Every property is nullable
 * and defaults to null, so a key missing from the payload leaves its property null. Because every
 * constructor parameter has a default, Kotlin also emits a no-argument constructor that Gson can
 * call. The two nested classes give the element shape of the two expiry lists.
 */
package app.member

import com.google.gson.annotations.SerializedName

data class LorvaLinValue(
    @SerializedName("currentQuaterKerryPoints") val currentQuaterKerryPoints: Double? = null,
    @SerializedName("customerId") val customerId: Int? = null,
    @SerializedName("expiringKerryCashDetailList") val expiringKerryCashDetailList: List<ExpiringKerryCashDetail>? = null,
    @SerializedName("expiringKerryPointDetailList") val expiringKerryPointDetailList: List<ExpiringKerryPointDetail>? = null,
    @SerializedName("kerryCash") val kerryCash: Double? = null,
    @SerializedName("kerryCashPromoRate") val kerryCashPromoRate: Double? = null,
    @SerializedName("kerryCashRate") val kerryCashRate: Double? = null,
    @SerializedName("kerryPoint") val kerryPoint: Double? = null,
    @SerializedName("loyaltyNumber") val loyaltyNumber: String? = null,
    @SerializedName("nextTier") val nextTier: String? = null,
    @SerializedName("nextTierConditionValue") val nextTierConditionValue: Double? = null,
    @SerializedName("nextTierStartDate") val nextTierStartDate: String? = null,
    @SerializedName("requiredKerryPointsToCurrentLevel") val requiredKerryPointsToCurrentLevel: Double? = null,
    @SerializedName("requiredKerryPointsToNextLevel") val requiredKerryPointsToNextLevel: Double? = null,
    @SerializedName("tier") val tier: String? = null,
    @SerializedName("tierConditionValue") val tierConditionValue: Int? = null,
    @SerializedName("tierEndDate") val tierEndDate: String? = null
) {
    /**
     * One expiring cash entry; the date stays the raw JSON string and is not parsed here.
     */
    data class ExpiringKerryCashDetail(
        @SerializedName("expiringDate") val expiringDate: String? = null,
        @SerializedName("expiringKerryCash") val expiringKerryCash: Double? = null
    )

    data class ExpiringKerryPointDetail(
        @SerializedName("expiringDate") val expiringDate: String? = null,
        @SerializedName("expiringKerryPoint") val expiringKerryPoint: Double? = null
    )
}
