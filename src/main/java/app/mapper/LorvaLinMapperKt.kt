/*
 * Two mappers form a chain from the remote layer to the app. toLorvaLinResponseModel turns a
 * remote response into a domain model response. toLorvaLinResult then flattens that into a
 * LorvaLinValue. Neither mapper converts, validates or defaults a value. A null or absent field
 * stays null at every step.
 */
package app.mapper

import app.member.LorvaLinValue
import app.network.ResourceMetaCopier
import co.th.common.base_response.ApiResponse
import co.th.data.models.remote.profile.LorvaLinResponse
import co.th.domain.entities.profile.LorvaLinResponseModel

/**
 * Reads only data, not the response's other contents, and builds the value from a subset of the
 * model's fields. tierEndDate, nextTierEndDate, firstName, lastName, tierName and nextTierName are
 * not carried into LorvaLinValue.
 */
internal fun ApiResponse<LorvaLinResponseModel>.toLorvaLinResult(): LorvaLinValue {
    // When data is null, every safe call yields null, so the result is a LorvaLinValue with all
    // fields null rather than an exception.
    val data = this.data

    return LorvaLinValue(
        currentQuaterKerryPoints = data?.currentQuaterKerryPoints,
        customerId = data?.customerId,
        expiringKerryCashDetailList = data?.expiringKerryCashDetailList?.map {
            // Each expiring-cash entry is copied one to one, keeping list order. An empty list
            // maps to an empty list, and a null list stays null.
            LorvaLinValue.ExpiringKerryCashDetail(
                expiringDate = it.expiringDate,
                expiringKerryCash = it.expiringKerryCash
            )
        },
        expiringKerryPointDetailList = data?.expiringKerryPointDetailList?.map {
            // Same one-to-one copy for expiring-point entries, with the same empty and null
            // behaviour as the cash list.
            LorvaLinValue.ExpiringKerryPointDetail(
                expiringDate = it.expiringDate,
                expiringKerryPoint = it.expiringKerryPoint
            )
        },
        kerryCash = data?.kerryCash,
        kerryCashPromoRate = data?.kerryCashPromoRate,
        kerryCashRate = data?.kerryCashRate,
        kerryPoint = data?.kerryPoint,
        loyaltyNumber = data?.loyaltyNumber,
        nextTier = data?.nextTier,
        nextTierConditionValue = data?.nextTierConditionValue,
        nextTierStartDate = data?.nextTierStartDate,
        requiredKerryPointsToCurrentLevel = data?.requiredKerryPointsToCurrentLevel,
        requiredKerryPointsToNextLevel = data?.requiredKerryPointsToNextLevel,
        tier = data?.tier,
        tierConditionValue = data?.tierConditionValue
    )
}

/**
 * Builds a domain model from the remote data with every field copied by name. Unlike
 * toLorvaLinResult, it keeps the name, tier-name and end-date fields.
 */
internal fun ApiResponse<LorvaLinResponse>.toLorvaLinResponseModel(): ApiResponse<LorvaLinResponseModel> {
    val data = this.data

    // The new model and the original response are both handed to ResourceMetaCopier.withValue,
    // which produces the returned response. All values in the model come from data alone.
    return ResourceMetaCopier.withValue(
        LorvaLinResponseModel(
            currentQuaterKerryPoints = data?.currentQuaterKerryPoints,
            customerId = data?.customerId,
            expiringKerryCashDetailList = data?.expiringKerryCashDetailList?.map {
                LorvaLinResponseModel.ExpiringKerryCashDetail(
                    expiringDate = it.expiringDate,
                    expiringKerryCash = it.expiringKerryCash
                )
            },
            expiringKerryPointDetailList = data?.expiringKerryPointDetailList?.map {
                LorvaLinResponseModel.ExpiringKerryPointDetail(
                    expiringDate = it.expiringDate,
                    expiringKerryPoint = it.expiringKerryPoint
                )
            },
            kerryCash = data?.kerryCash,
            kerryCashPromoRate = data?.kerryCashPromoRate,
            kerryCashRate = data?.kerryCashRate,
            loyaltyNumber = data?.loyaltyNumber,
            nextTier = data?.nextTier,
            kerryPoint = data?.kerryPoint,
            tier = data?.tier,
            tierConditionValue = data?.tierConditionValue,
            nextTierConditionValue = data?.nextTierConditionValue,
            nextTierStartDate = data?.nextTierStartDate,
            requiredKerryPointsToCurrentLevel = data?.requiredKerryPointsToCurrentLevel,
            requiredKerryPointsToNextLevel = data?.requiredKerryPointsToNextLevel,
            tierEndDate = data?.tierEndDate,
            firstName = data?.firstName,
            lastName = data?.lastName,
            nextTierEndDate = data?.nextTierEndDate,
            tierName = data?.tierName,
            nextTierName = data?.nextTierName
        ),
        this
    )
}
