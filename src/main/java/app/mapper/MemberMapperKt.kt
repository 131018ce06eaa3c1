/*
 * Three mappers connect the remote MemberResponse, the domain MemberResponseModel and the
 * app-level MemberValue. toMemberModel brings remote data into the domain. The other two move
 * between the domain model and MemberValue in both directions. All three copy the same 22
 * properties by name, with no conversion, defaulting or checks, so nulls pass straight through. A
 * property added to one of these types must be added to every mapper that builds it. Otherwise
 * that property silently drops out, and the round trip between model and value loses it.
 */
package app.mapper

import app.member.MemberValue
import co.th.data.models.remote.profile.MemberResponse
import co.th.domain.entities.profile.MemberResponseModel

/**
 * Copies each property to the model's property of the same name.
 */
fun MemberValue.toMemberResponseModel(): MemberResponseModel =
    MemberResponseModel(
        address = address,
        birthdate = birthdate,
        citizenId = citizenId,
        district = district,
        email = email,
        firstname = firstname,
        gender = gender,
        hasLoyaltyPinCode = hasLoyaltyPinCode,
        isAcceptTerms = isAcceptTerms,
        isCODEnable = isCODEnable,
        isConsentRequire = isConsentRequire,
        isEmailVerified = isEmailVerified,
        isLoyaltyMember = isLoyaltyMember,
        isMobileNoVerified = isMobileNoVerified,
        lastname = lastname,
        memberId = memberId,
        mobileNo = mobileNo,
        name = name,
        personalId = personalId,
        postalCode = postalCode,
        province = province,
        subDistrict = subDistrict
    )

/**
 * Inverse of toMemberResponseModel, so a round trip keeps every field.
 */
fun MemberResponseModel.toMemberEntity(): MemberValue =
    MemberValue(
        address = address,
        birthdate = birthdate,
        citizenId = citizenId,
        district = district,
        email = email,
        firstname = firstname,
        gender = gender,
        hasLoyaltyPinCode = hasLoyaltyPinCode,
        isAcceptTerms = isAcceptTerms,
        isCODEnable = isCODEnable,
        isConsentRequire = isConsentRequire,
        isEmailVerified = isEmailVerified,
        isLoyaltyMember = isLoyaltyMember,
        isMobileNoVerified = isMobileNoVerified,
        lastname = lastname,
        memberId = memberId,
        mobileNo = mobileNo,
        name = name,
        personalId = personalId,
        postalCode = postalCode,
        province = province,
        subDistrict = subDistrict
    )

/**
 * Entry point from the network side; the result can then go to toMemberEntity to reach
 * MemberValue. The mapping has no logic, so any cleanup of remote values must happen elsewhere.
 */
fun MemberResponse.toMemberModel(): MemberResponseModel =
    MemberResponseModel(
        address = address,
        birthdate = birthdate,
        citizenId = citizenId,
        district = district,
        email = email,
        firstname = firstname,
        gender = gender,
        hasLoyaltyPinCode = hasLoyaltyPinCode,
        isAcceptTerms = isAcceptTerms,
        isCODEnable = isCODEnable,
        isConsentRequire = isConsentRequire,
        isEmailVerified = isEmailVerified,
        isLoyaltyMember = isLoyaltyMember,
        isMobileNoVerified = isMobileNoVerified,
        lastname = lastname,
        memberId = memberId,
        mobileNo = mobileNo,
        name = name,
        personalId = personalId,
        postalCode = postalCode,
        province = province,
        subDistrict = subDistrict
    )
