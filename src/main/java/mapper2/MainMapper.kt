/*
 * Maps main-screen requests and responses between domain and remote types. mapMainResponse first
 * builds the loyalty and member models, then nests them with the accepted agreements in a
 * MainResponseModel. It hands that model and the original resource to withValue. Every value is
 * read through safe calls, so a missing data, loyalty or member section yields null fields rather
 * than an exception.
 */
package mapper2

import co.th.data.models.remote.home.MainRequest
import co.th.data.models.remote.home.MainResponse
import co.th.domain.entities.home.MainRequestModel
import co.th.domain.entities.home.MainResponseModel
import co.th.domain.entities.profile.LorvaLinResponseModel
import co.th.domain.entities.profile.MemberResponseModel
import co.th.common.base_response.Resource
import app.network.ResourceSourceCopier.withValue

/**
 * Only applicationName is copied into the request.
 */
fun MainRequestModel.toMainRequest() =
    MainRequest(
        applicationName = applicationName
    )

fun Resource<MainResponse>.mapMainResponse(): Resource<MainResponseModel> {

    // The loyalty model is always created, even when data or loyalty is absent, so the result's
    // loyalty is never null; only its fields are. The expiring lists stay null when the remote
    // list is null and become empty when it is empty. The two trailing nulls bind by position
    // after the named tierEndDate. They therefore depend on the constructor's parameter order, and
    // reordering those parameters would change which fields receive null.
    val resultLorvaLin = LorvaLinResponseModel(
        currentQuaterKerryPoints = this.data?.loyalty?.currentQuaterKerryPoints,
        customerId = this.data?.loyalty?.customerId,
        expiringKerryCashDetailList = this.data?.loyalty?.expiringKerryCashDetailList?.map {
            // Each remote cash entry maps to one domain entry with the same date and amount,
            // keeping list order.
            LorvaLinResponseModel.ExpiringKerryCashDetail(
                expiringDate = it.expiringDate,
                expiringKerryCash = it.expiringKerryCash
            )
        },
        expiringKerryPointDetailList = this.data?.loyalty?.expiringKerryPointDetailList?.map {
            // Each remote point entry maps to one domain entry with the same date and amount,
            // keeping list order.
            LorvaLinResponseModel.ExpiringKerryPointDetail(
                expiringDate = it.expiringDate,
                expiringKerryPoint = it.expiringKerryPoint
            )
        },
        kerryCash = this.data?.loyalty?.kerryCash,
        kerryCashPromoRate = this.data?.loyalty?.kerryCashPromoRate,
        kerryCashRate = this.data?.loyalty?.kerryCashRate,
        kerryPoint = this.data?.loyalty?.kerryPoint,
        loyaltyNumber = this.data?.loyalty?.loyaltyNumber,
        nextTier = this.data?.loyalty?.nextTier,
        nextTierConditionValue = this.data?.loyalty?.nextTierConditionValue,
        nextTierStartDate = this.data?.loyalty?.nextTierStartDate,
        requiredKerryPointsToCurrentLevel = this.data?.loyalty?.requiredKerryPointsToCurrentLevel,
        requiredKerryPointsToNextLevel = this.data?.loyalty?.requiredKerryPointsToNextLevel,
        tier = this.data?.loyalty?.tier,
        tierConditionValue = this.data?.loyalty?.tierConditionValue,
        tierEndDate = this.data?.loyalty?.tierEndDate,
        // the next two fields are set to null explicitly; the remaining ones keep their defaults
        null,
        null,
    )

    // Like loyalty, member is built unconditionally, so an absent member section gives a
    // MemberResponseModel whose fields are all null. Each field is copied directly, with no
    // conversion or validation.
    val resultMember = MemberResponseModel(
        address = this.data?.member?.address,
        birthdate = this.data?.member?.birthdate,
        citizenId = this.data?.member?.citizenId,
        district = this.data?.member?.district,
        email = this.data?.member?.email,
        firstname = this.data?.member?.firstname,
        gender = this.data?.member?.gender,
        hasLoyaltyPinCode = this.data?.member?.hasLoyaltyPinCode,
        isAcceptTerms = this.data?.member?.isAcceptTerms,
        isCODEnable = this.data?.member?.isCODEnable,
        isConsentRequire = this.data?.member?.isConsentRequire,
        isEmailVerified = this.data?.member?.isEmailVerified,
        isLoyaltyMember = this.data?.member?.isLoyaltyMember,
        isMobileNoVerified = this.data?.member?.isMobileNoVerified,
        lastname = this.data?.member?.lastname,
        memberId = this.data?.member?.memberId,
        mobileNo = this.data?.member?.mobileNo,
        name = this.data?.member?.name,
        personalId = this.data?.member?.personalId,
        postalCode = this.data?.member?.postalCode,
        province = this.data?.member?.province,
        subDistrict = this.data?.member?.subDistrict
    )

    // The nested loyalty and member objects are always non-null here. acceptedAgreements is null
    // when data or its list is null.
    val resultMain = MainResponseModel(
        acceptedAgreements = this.data?.acceptedAgreements?.map {
            // Each agreement keeps its accepted flag and functionName, in the remote order.
            MainResponseModel.AcceptedAgreement(
                accepted = it.accepted,
                functionName = it.functionName
            )
        },
        loyalty = resultLorvaLin,
        member = resultMember
    )

    // The mapped model and the source resource go to withValue together, as in the home mapping.
    return withValue(resultMain, this)
}
